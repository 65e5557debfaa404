/*
 * Stand-in for the 3D engine's native side (libwtengine): it renders nothing. Every native
 * method of oblario.webdriver.plugin.jwt is bound here and handed to the Java engine stand-in,
 * engine.Engine, by the object's handle (its IUnknown); objects come back from the engine as a
 * handle and a type code and are turned into Java objects by the creating JWT. The engine calls
 * back into the plug-in (onLoad, events) through Engine's own natives at the end of this file.
 */
#include <jni.h>

static jclass engine, jwtClass, javaClass, objectClass;
static jfieldID fUnknown, fGod, fCmdBuff, fNCmds, fNData, fCodes, fHandles, fDataEnd, fData;
static jmethodID mPeer, mDoEvent, mDoOnLoad, mFlush;

static jclass global(JNIEnv *env, const char *name)
{
    return (jclass) (*env)->NewGlobalRef(env, (*env)->FindClass(env, name));
}

static void ids(JNIEnv *env)
{
    if (engine != NULL)
        return;
    javaClass = global(env, "oblario/webdriver/plugin/jwt/JWTJavaClass");
    jwtClass = global(env, "oblario/webdriver/plugin/jwt/JWT");
    objectClass = global(env, "oblario/webdriver/plugin/jwt/JWTObject");
    fUnknown = (*env)->GetFieldID(env, javaClass, "IUnknown", "I");
    fGod = (*env)->GetFieldID(env, javaClass, "pPluginGod", "Loblario/webdriver/plugin/jwt/JWT;");
    fCmdBuff = (*env)->GetFieldID(env, jwtClass, "cmdBuff", "Loblario/webdriver/plugin/jwt/JWT$CmdBuff;");
    jclass cb = (*env)->FindClass(env, "oblario/webdriver/plugin/jwt/JWT$CmdBuff");
    fNCmds = (*env)->GetFieldID(env, cb, "nCmds", "I");
    fNData = (*env)->GetFieldID(env, cb, "nData", "I");
    fCodes = (*env)->GetFieldID(env, cb, "codes", "[I");
    fHandles = (*env)->GetFieldID(env, cb, "handles", "[I");
    fDataEnd = (*env)->GetFieldID(env, cb, "dataEnd", "[I");
    fData = (*env)->GetFieldID(env, cb, "data", "[Ljava/lang/Object;");
    mPeer = (*env)->GetMethodID(env, jwtClass, "peer", "(II)Loblario/webdriver/plugin/jwt/JWTObject;");
    mFlush = (*env)->GetMethodID(env, jwtClass, "doCommandsvoid", "()V");
    mDoEvent = (*env)->GetMethodID(env, jwtClass, "doEvent", "(Loblario/webdriver/plugin/jwt/JWTEvent;)V");
    mDoOnLoad = (*env)->GetStaticMethodID(env, objectClass, "doOnLoad",
            "(Loblario/webdriver/WTOnLoadEvent;Loblario/webdriver/plugin/jwt/JWTObject;)V");
    engine = global(env, "engine/Engine");
}

/* An object's own services answer after the commands still queued on its creator's buffer have
 * run, so that they see what the game set before. */
static jint handle(JNIEnv *env, jobject self)
{
    ids(env);
    jobject god = (*env)->GetObjectField(env, self, fGod);
    if (god != NULL)
    {
        jobject cb = (*env)->GetObjectField(env, god, fCmdBuff);
        (*env)->MonitorEnter(env, cb);
        (*env)->CallVoidMethod(env, god, mFlush);
        (*env)->MonitorExit(env, cb);
    }
    return (*env)->GetIntField(env, self, fUnknown);
}

static jmethodID method(JNIEnv *env, const char *name, const char *sig)
{
    return (*env)->GetStaticMethodID(env, engine, name, sig);
}

/* The engine answers an object as {handle, type}; the creator of self makes or finds its peer. */
static jobject peer(JNIEnv *env, jobject self, jintArray pair)
{
    if (pair == NULL || (*env)->ExceptionCheck(env))
        return NULL;
    jint r[2];
    (*env)->GetIntArrayRegion(env, pair, 0, 2, r);
    jobject god = (*env)->GetObjectField(env, self, fGod);
    return (*env)->CallObjectMethod(env, god, mPeer, r[0], r[1]);
}

static jobject objectCall(JNIEnv *env, jobject self, const char *name)
{
    jint h = handle(env, self);
    return peer(env, self, (jintArray) (*env)->CallStaticObjectMethod(env, engine, method(env, name, "(I)[I"), h));
}

static jint intCall(JNIEnv *env, jobject self, const char *name)
{
    jint h = handle(env, self);
    return (*env)->CallStaticIntMethod(env, engine, method(env, name, "(I)I"), h);
}

static jboolean booleanCall(JNIEnv *env, jobject self, const char *name)
{
    jint h = handle(env, self);
    return (*env)->CallStaticBooleanMethod(env, engine, method(env, name, "(I)Z"), h);
}

static void voidCall(JNIEnv *env, jobject self, const char *name)
{
    jint h = handle(env, self);
    (*env)->CallStaticVoidMethod(env, engine, method(env, name, "(I)V"), h);
}

static void intSet(JNIEnv *env, jobject self, const char *name, jint value)
{
    jint h = handle(env, self);
    (*env)->CallStaticVoidMethod(env, engine, method(env, name, "(II)V"), h, value);
}

/* A signature without the flag ignores it. */
static void objectSet(JNIEnv *env, jobject self, const char *name, const char *sig, jobject value, jboolean flag)
{
    jint h = handle(env, self);
    (*env)->CallStaticVoidMethod(env, engine, method(env, name, sig), h, value, flag);
}

#define JWT_NATIVE(cls, ret, name) JNIEXPORT ret JNICALL Java_oblario_webdriver_plugin_jwt_##cls##_##name

/* JWTJavaClass */

/* Finalizers call it: it takes the handle as it is, with no flush. */
JWT_NATIVE(JWTJavaClass, void, release)(JNIEnv *env, jobject self)
{
    ids(env);
    jint h = (*env)->GetIntField(env, self, fUnknown);
    (*env)->CallStaticVoidMethod(env, engine, method(env, "release", "(I)V"), h);
}

/* JWTObject */

JWT_NATIVE(JWTObject, jobject, duplicate)(JNIEnv *env, jobject self) { return objectCall(env, self, "duplicate"); }
JWT_NATIVE(JWTObject, jobject, getOwner)(JNIEnv *env, jobject self) { return objectCall(env, self, "getOwner"); }
JWT_NATIVE(JWTObject, jint, getObjectType)(JNIEnv *env, jobject self) { return intCall(env, self, "getObjectType"); }
JWT_NATIVE(JWTObject, jint, getErrorNumber)(JNIEnv *env, jobject self) { return intCall(env, self, "getErrorNumber"); }
JWT_NATIVE(JWTObject, void, setErrorNumber)(JNIEnv *env, jobject self, jint n) { intSet(env, self, "setErrorNumber", n); }
JWT_NATIVE(JWTObject, jboolean, isValid)(JNIEnv *env, jobject self) { return booleanCall(env, self, "isValid"); }
JWT_NATIVE(JWTObject, jboolean, isLoaded)(JNIEnv *env, jobject self) { return booleanCall(env, self, "isLoaded"); }
JWT_NATIVE(JWTObject, jboolean, isLoadedWithChildren)(JNIEnv *env, jobject self) { return booleanCall(env, self, "isLoadedWithChildren"); }
JWT_NATIVE(JWTObject, void, setUserDataPrivate)(JNIEnv *env, jobject self, jint n) { intSet(env, self, "setUserData", n); }
JWT_NATIVE(JWTObject, jint, getUserDataPrivate)(JNIEnv *env, jobject self) { return intCall(env, self, "getUserData"); }
JWT_NATIVE(JWTObject, void, setName)(JNIEnv *env, jobject self, jstring name) { objectSet(env, self, "setName", "(ILjava/lang/String;)V", name, JNI_FALSE); }

JWT_NATIVE(JWTObject, jstring, getName)(JNIEnv *env, jobject self)
{
    jint h = handle(env, self);
    return (jstring) (*env)->CallStaticObjectMethod(env, engine, method(env, "getName", "(I)Ljava/lang/String;"), h);
}

JWT_NATIVE(JWTObject, void, setOnLoad)(JNIEnv *env, jobject self, jobject invokee)
{
    objectSet(env, self, "setOnLoad", "(ILjava/lang/Object;Z)V", invokee, JNI_FALSE);
}

JWT_NATIVE(JWTObject, void, setOnLoadedWithChildren)(JNIEnv *env, jobject self, jobject invokee)
{
    objectSet(env, self, "setOnLoad", "(ILjava/lang/Object;Z)V", invokee, JNI_TRUE);
}

/* JWTEvent */

JWT_NATIVE(JWTEvent, jobject, getObject)(JNIEnv *env, jobject self) { return objectCall(env, self, "eventObject"); }
JWT_NATIVE(JWTEvent, jobject, getStage)(JNIEnv *env, jobject self) { return objectCall(env, self, "eventStage"); }
JWT_NATIVE(JWTEvent, jobject, getCamera)(JNIEnv *env, jobject self) { return objectCall(env, self, "eventCamera"); }
JWT_NATIVE(JWTEvent, void, eventDone)(JNIEnv *env, jobject self) { voidCall(env, self, "eventDone"); }

JWT_NATIVE(JWTEvent, jint, getTypeA)(JNIEnv *env, jobject self, jint i)
{
    jint h = handle(env, self);
    return (*env)->CallStaticIntMethod(env, engine, method(env, "eventTypeA", "(II)I"), h, i);
}

JWT_NATIVE(JWTEvent, jobject, getCSpecificEventOnLoadEvent)(JNIEnv *env, jobject self, jint i)
{
    jint h = handle(env, self);
    return (*env)->CallStaticObjectMethod(env, engine, method(env, "eventOnLoadEvent", "(II)Ljava/lang/Object;"), h, i);
}

JWT_NATIVE(JWTEvent, jobject, getCSpecificEventObject)(JNIEnv *env, jobject self, jint i)
{
    jint h = handle(env, self);
    return peer(env, self, (jintArray) (*env)->CallStaticObjectMethod(env, engine,
            method(env, "eventSpecificObject", "(II)[I"), h, i));
}

/* JWT: the whole command buffer at once. It is emptied before the engine runs it, so commands
 * queued by a callback during the run start a buffer of their own. */

JWT_NATIVE(JWT, jobject, doCommands)(JNIEnv *env, jobject self, jobject cb)
{
    ids(env);
    jint n = (*env)->GetIntField(env, cb, fNCmds);
    jobject codes = (*env)->GetObjectField(env, cb, fCodes);
    jobject handles = (*env)->GetObjectField(env, cb, fHandles);
    jobject dataEnd = (*env)->GetObjectField(env, cb, fDataEnd);
    jobject data = (*env)->GetObjectField(env, cb, fData);
    (*env)->SetIntField(env, cb, fNCmds, 0);
    (*env)->SetIntField(env, cb, fNData, 0);
    return (*env)->CallStaticObjectMethod(env, engine,
            method(env, "run", "(Ljava/lang/Object;I[I[I[I[Ljava/lang/Object;)Ljava/lang/Object;"),
            self, n, codes, handles, dataEnd, data);
}

/* The engine's calls into the plug-in */

JNIEXPORT void JNICALL Java_engine_Engine_doOnLoad(JNIEnv *env, jclass c, jobject jwt, jobject invokee, jint h, jint type)
{
    ids(env);
    jobject object = (*env)->CallObjectMethod(env, jwt, mPeer, h, type);
    if (!(*env)->ExceptionCheck(env))
        (*env)->CallStaticVoidMethod(env, objectClass, mDoOnLoad, invokee, object);
}

JNIEXPORT void JNICALL Java_engine_Engine_raise(JNIEnv *env, jclass c, jobject jwt, jobject event, jint h)
{
    ids(env);
    (*env)->SetObjectField(env, event, fGod, jwt);
    (*env)->SetIntField(env, event, fUnknown, h);
    (*env)->CallVoidMethod(env, jwt, mDoEvent, event);
}
