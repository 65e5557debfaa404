/*
 * 3D engine stand-in (renders nothing, keeps what the project's code sends it). The C
 * library wtengine.c hands it every native call of oblario.webdriver.plugin.jwt: whole command
 * buffers (run) and the object services of JWTObject and JWTEvent, by the object's handle. It keeps
 * a record of every object it made, answers each getter with what its setter stored, keeps the
 * scene's parents and children, reads the files it is given, runs a frame clock, and passes the
 * host's keys, mouse and joystick (the public static methods below) to the plug-in as events.
 * Cameras, collision boxes and picking answer from the plainest geometry (Geometry). An object
 * whose file cannot be read keeps the error number NOT_FOUND and raises an exception event of
 * that type while the exception events' notify flag is on.
 *
 * Everything is guarded by the Engine class lock, which is never held while the plug-in's code
 * runs (events, onLoad): that code calls back into the plug-in, which locks its command buffer.
 */
package engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import oblario.webdriver.plugin.jwt.JWTEvent;

public final class Engine
{
    // Event types (JWTEvent.eType)
    public static final int RENDER = 1, KEYBOARD = 2, MOUSE = 3, EXCEPTION = 4, JOYSTICK = 5;

    // The error number and exception type of a file that cannot be read
    public static final int NOT_FOUND = 2;

    /* The plug-in side, in wtengine.c */
    static native void doOnLoad(Object jwt, Object invokee, int handle, int type);
    static native void raise(Object jwt, Object event, int handle);

    // What the engine keeps for one JWT: its own settings (a record of handle 0), the last stage
    // and camera it made, and its frame clock.
    private static final class State
    {
        final Object jwt;
        final Record own;
        int stage, camera;
        long started = System.currentTimeMillis(), lastFrame = started;
        Thread clock;

        State(Object jwt)
        {
            this.jwt = jwt;
            own = new Record(0, 0, 0, jwt);
        }
    }

    private static final Map<Integer, Record> records = new HashMap<>();
    private static final Map<Integer, Object[]> sent = new HashMap<>();
    private static final Map<Object, State> states = new IdentityHashMap<>();
    private static int nextHandle = 1, nextEvent = 1;

    private Engine()
    {
    }

    static double num(Object o)
    {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Boolean.TRUE.equals(o) ? 1 : 0;
    }

    private static int arg(Object[] a, int i)
    {
        return i < a.length ? (int) num(a[i]) : 0;
    }

    private static int[] pair(Record r)
    {
        return r == null ? null : new int[] { r.handle, r.type };
    }

    private static int[] pair(int handle)
    {
        return pair(records.get(handle));
    }

    private static Record make(State s, int type, int made)
    {
        Record r = new Record(nextHandle++, type, made, s.jwt);
        records.put(r.handle, r);
        return r;
    }

    private static void runAll(List<Runnable> later)
    {
        for (Runnable r : later)
            r.run();
    }

    /* The command buffer */

    public static Object run(Object jwt, int nCmds, int[] codes, int[] handles, int[] dataEnd, Object[] data)
    {
        // Copied first: a callback run by one of these commands may push into the same arrays.
        int[] code = Arrays.copyOf(codes, nCmds), handle = Arrays.copyOf(handles, nCmds);
        Object[][] args = new Object[nCmds][];
        for (int i = 0; i < nCmds; i++)
            args[i] = Arrays.copyOfRange(data, i == 0 ? 0 : dataEnd[i - 1], dataEnd[i]);
        Object result = null;
        for (int i = 0; i < nCmds; i++)
        {
            List<Runnable> later = new ArrayList<>();
            synchronized (Engine.class)
            {
                sent.put(code[i], args[i]);
                State s = states.computeIfAbsent(jwt, State::new);
                result = code[i] < 11600 ? own(s, code[i], args[i], later)
                        : object(s, records.get(handle[i]), code[i], args[i]);
            }
            runAll(later);
        }
        return result;
    }

    // JWT's own commands.
    private static Object own(State s, int code, Object[] a, List<Runnable> later)
    {
        Record r;
        switch (code)
        {
        case 2500: return pair(make(s, 54, code));
        case 2800: return pair(make(s, 6, code));
        case 1300: return pair(make(s, 150, code));
        case 3500: return pair(make(s, 524290, code));
        case 2600: case 4600: case 5200: case 5400: case 5600: case 6900: case 7300:
            r = make(s, 514, code);
            r.put(code, a);     // its size as created, for Geometry
            return pair(r);
        case 3100:
            r = make(s, 8194, code);
            s.stage = r.handle;
            return pair(r);
        case 1000: case 7400: case 7500:    // group, model and actor from a file: not parsed
            r = make(s, code == 1000 ? 54 : code == 7400 ? 514 : 262198, code);
            r.loaded = Media.readable((String) a[0]);
            return file(s, r, later);
        case 2700:
            r = make(s, 131074, code);
            r.data = Media.bytes((String) a[0]);
            r.loaded = r.data != null;
            return file(s, r, later);
        case 5700:
            r = make(s, 258, code);
            r.put(5700, a);
            return pair(r);
        case 6400:
        {
            int[] size = Media.imageSize((String) a[0]);
            r = make(s, 258, code);
            r.loaded = size != null;
            r.put(5700, size == null ? new Object[] { 0, 0 } : new Object[] { size[0], size[1] });
            return file(s, r, later);
        }
        case 6500: case 7100:
            r = make(s, code == 6500 ? 32770 : 1048630, code);
            r.loaded = Media.readable((String) a[0]);
            r.length = Media.audioLength((String) a[0]);
            return file(s, r, later);
        case 1900: case 5300: case 6300: case 6600:     // sys info, joystick, visualizer, font
            return new int[] { make(s, 0, code).handle, 0 };
        case 1100:
            r = make(s, 0, code);
            r.data = Input.keysDown();
            return new int[] { r.handle, 0 };
        case 5500:
        {
            r = make(s, 0, code);
            int[] m = Input.pollMouse();
            r.data = m;
            return new int[] { r.handle, m[0], m[1], m[2], m[3] };
        }
        case 1400: return "3D engine stand-in";
        case 6000: return System.getProperty("user.dir");
        case 5900: return "";
        case 2000: case 7200: return Boolean.TRUE;
        case 2100: return 1;
        case 4100: case 4400: return 0;
        case 7700: return 0.0;
        case 2400:
            System.out.println(a[0]);
            return null;
        case 1500:
            s.own.put(code, a);
            return Boolean.TRUE;
        case 4000:
            Input.mouseX = arg(a, 0);
            Input.mouseY = arg(a, 1);
            s.own.put(code, a);
            return null;
        case 6100:
            start(s);
            return null;
        case 4200:
            s.clock = null;
            return null;
        case 4500:
            frame(s, later);
            return null;
        default:
            return stored(s.own, code, a);
        }
    }

    // An object made from a file; one whose file cannot be read says so.
    private static int[] file(State s, Record r, List<Runnable> later)
    {
        if (!r.loaded)
        {
            r.error = NOT_FOUND;
            if (on(s, 8000))
                event(s, EXCEPTION, r.handle, later).eExceptionType = NOT_FOUND;
        }
        return pair(r);
    }

    // A collision info: Geometry.hit's values, or none.
    private static int[] info(State s, Object[] hit)
    {
        if (hit == null)
            return null;
        Record r = make(s, 0, 0);
        r.put(160000, hit);
        return new int[] { r.handle, 0 };
    }

    // The commands of the JWT* objects; r is null for an object that was released.
    private static Object object(State s, Record r, int code, Object[] a)
    {
        if (r == null)
            return stored(null, code, a);
        switch (code)
        {
        case 43600:     // checkCollision(x, y, z, moveobj, ...): the path from r's position to x, y, z
        {
            Object[] hit = Geometry.path(r, Geometry.vector(a, 0));
            if (num(a[3]) != 0)
                r.put(40000, hit == null ? Arrays.copyOf(a, 3) : Arrays.copyOfRange(hit, 2, 5));
            return info(s, hit);
        }
        case 71300:     // pick(x, y)
            return info(s, Geometry.pick(r, arg(a, 0), arg(a, 1)));
        case 71100:     // screenPointToWorldPoint(x, y, distance)
            return Geometry.screenToWorld(r, arg(a, 0), arg(a, 1), num(a[2]));
        case 71200:
            return Geometry.worldToScreen(r, Geometry.vector(a, 0));
        case 44300:
            Geometry.makeBox(r);
            return null;
        case 44700:
            return Geometry.floats(Geometry.size(r));
        case 40400:     // moveBy
        {
            Object[] p = r.get(40000);
            Object[] q = new Object[3];
            for (int i = 0; i < 3; i++)
                q[i] = (float) ((p == null ? 0 : num(p[i])) + num(a[i]));
            r.put(40000, q);
            return null;
        }
        case 50000: case 60000:     // addObject
            adopt(r, records.get(arg(a, 0)));
            return r.kids.size();
        case 50100: case 60100: case 70300: case 90700:     // removeObject, removeDrop
        {
            Record kid = records.get(arg(a, 0));
            if (kid != null && r.kids.remove((Integer) kid.handle))
                kid.owner = 0;
            return null;
        }
        case 51400: case 60300: case 90800:
            return r.kids.size();
        case 51500: case 60400: case 70400: case 90900:
        {
            int i = arg(a, 0);
            return i >= 0 && i < r.kids.size() ? pair(r.kids.get(i)) : null;
        }
        case 51300: case 60200:
            return pair(byName(r, (String) a[0], arg(a, 1) != 0));
        case 50200:
        {
            Record camera = make(s, 86, code);
            camera.owner = r.handle;
            s.camera = camera.handle;
            return pair(camera);
        }
        case 70200: case 90600:     // addDrop(bitmap, priority or mip)
        {
            Record drop = make(s, 16394, code);
            drop.put(91600, new Object[] { a[0] });
            drop.put(code, a);
            adopt(r, drop);
            return pair(drop);
        }
        case 70500:     // getDropCount(priority)
        {
            int n = 0;
            for (int h : r.kids)
            {
                Object[] made = records.get(h).get(70200);
                n += made != null && num(made[1]) == num(a[0]) ? 1 : 0;
            }
            return n;
        }
        case 90400: case 90500:     // the drop's bitmap's size
        {
            Object[] bitmap = r.get(91600);
            Record b = bitmap == null ? null : records.get(arg(bitmap, 0));
            Object[] size = b == null ? null : b.get(5700);
            return size == null ? 0 : size[code == 90400 ? 0 : 1];
        }
        case 110000: case 120000:
            r.started = r.loaded ? System.currentTimeMillis() : -1;
            r.put(code, a);
            return null;
        case 110100: case 120100:
            r.started = -1;
            return null;
        case 110900: case 120200:
            return r.started >= 0;
        case 111200: case 121300:
            return r.length;
        case 111300: case 121400:
            return r.started >= 0 ? (int) (System.currentTimeMillis() - r.started) : 0;
        case 200000:    // getNextKeyDown: the keys down at poll time, then 0
        {
            int[] keys = (int[]) r.data;
            return r.pos < keys.length ? keys[r.pos++] : 0;
        }
        case 200100:
            return Arrays.stream((int[]) r.data).anyMatch(k -> k == arg(a, 0)) ? 1 : 0;
        case 210300: case 210400:   // pixels moved in that poll: 1 mickey is 1 pixel
            return ((int[]) r.data)[code == 210300 ? 0 : 1];
        case 231100: case 231400:   // the four offsets or scales of a layer, one coord each
            for (int i = 0; i < 4; i++)
                r.put(code + 100, new Object[] { a[0], i, a[i + 1] });
            return null;
        case 240400:    // font setTextProperties(height, weight, italic, underline, ...)
            r.put(240200, new Object[] { a[0] });
            r.put(240100, new Object[] { arg(a, 1) >= 700 ? 1 : 0 });
            r.put(240300, new Object[] { a[2] });
            r.put(240800, new Object[] { a[3] });
            return null;
        case 190400:    // joystick setNotifyEvent answers the flag before
        {
            Object[] before = r.get(190400, new Object[] { a[1] }, -1);
            r.put(code, a);
            return before != null && num(before[0]) != 0;
        }
        default:
            if (code >= 130000 && code <= 131500)
                return Media.read(r, code, a);
            if (code >= 170000 && code <= 171800)
                return Media.sysInfo(code);
            if (code >= 190000 && code <= 192200)
                return joystick(s, r, code, a);
            if (code >= 240900 && code <= 241600)
                return Media.measure(r, code, a);
            return stored(r, code, a);
        }
    }

    // A getter answers what its setter stored; any other command is stored (or undoes a setter).
    private static Object stored(Record r, int code, Object[] a)
    {
        int[] row = Record.getter(code);
        if (row == null)
        {
            if (r != null && Record.CLEARS.containsKey(code))
                r.clear(Record.CLEARS.get(code));
            else if (r != null)
                r.put(code, a);
            return null;
        }
        Object[] v = r == null || row[1] == 0 ? null : r.get(row[1], a, row[2]);
        int i = row[3], kind = row[4];
        if (kind == Record.VEC || kind == Record.ORI || kind == Record.STR)
        {
            float[] f = new float[kind == Record.ORI ? 4 : 3];
            for (int k = 0; v != null && k < f.length && i + k < v.length; k++)
                f[k] = (float) num(v[i + k]);
            if (kind != Record.STR)
                return f;
            return f[0] + " " + f[1] + " " + f[2];
        }
        Object value = v == null || i >= v.length ? null : v[i];
        if (kind == Record.OBJ)
            return value == null ? null : pair((int) num(value));
        return value == null && kind == Record.OPT ? (Object) 0.0f : value;
    }

    private static void adopt(Record parent, Record kid)
    {
        if (kid == null || kid == parent)
            return;
        Record old = records.get(kid.owner);
        if (old != null)
            old.kids.remove((Integer) kid.handle);
        kid.owner = parent.handle;
        parent.kids.add(kid.handle);
    }

    private static Record byName(Record parent, String name, boolean deep)
    {
        for (int h : parent.kids)
        {
            Record kid = records.get(h);
            if (kid.name.equals(name))
                return kid;
        }
        for (int h : deep ? parent.kids : List.<Integer>of())
        {
            Record found = byName(records.get(h), name, true);
            if (found != null)
                return found;
        }
        return null;
    }

    // The stand-in joystick, device 0.
    private static Object joystick(State s, Record r, int code, Object[] a)
    {
        boolean dev0 = a.length == 0 || arg(a, a.length - 1) == 0;
        switch (code)
        {
        case 190000: return 1;
        case 190100: return dev0 ? Input.BUTTONS : 0;
        case 190200: return dev0 ? (1 << Input.AXES) - 1 : 0;
        case 190500: return dev0 ? Input.joyButtons : 0;
        case 190600: return dev0 ? Input.at(Input.axis, arg(a, 0)) : 0;
        case 190900: return Input.eventTime == 0 ? 0 : (int) (Input.eventTime - s.started);
        case 191000: return Input.eventButtons;
        case 191100: return Input.eventAxes;
        case 191900: return Input.at(Input.eventAxis, arg(a, 0));
        case 192100: return dev0 ? "stand-in joystick" : "";
        case 190300: case 190700: case 191200: return 0;    // no POV hats
        case 190800: return 0;  // the last event came from device 0
        default: return stored(r, code, a);
        }
    }

    // What the last command with this code carried to the engine, for the host to look at.
    public static synchronized Object[] sent(int code)
    {
        return sent.get(code);
    }

    /* Object services of JWTObject and JWTEvent, by handle; a released handle answers 0, "", false or null */

    static Record rec(int h)
    {
        return records.get(h);
    }

    public static synchronized void release(int h)
    {
        Record r = records.remove(h);
        if (r != null && rec(r.owner) != null)
            rec(r.owner).kids.remove((Integer) h);
    }

    public static synchronized int[] duplicate(int h)
    {
        Record r = rec(h) == null ? null : rec(h).copy(nextHandle++);
        if (r != null)
            records.put(r.handle, r);
        return pair(r);
    }

    public static synchronized int[] getOwner(int h) { return rec(h) == null ? null : pair(rec(h).owner); }
    public static synchronized int getObjectType(int h) { return rec(h) == null ? 0 : rec(h).type; }
    public static synchronized int getErrorNumber(int h) { return rec(h) == null ? 0 : rec(h).error; }
    public static synchronized void setErrorNumber(int h, int n) { if (rec(h) != null) rec(h).error = n; }
    public static synchronized String getName(int h) { return rec(h) == null ? "" : rec(h).name; }
    public static synchronized void setName(int h, String name) { if (rec(h) != null) rec(h).name = name == null ? "" : name; }
    public static synchronized boolean isValid(int h) { return rec(h) != null; }
    public static synchronized boolean isLoaded(int h) { return rec(h) != null && rec(h).loaded; }
    public static synchronized void setUserData(int h, int index) { if (rec(h) != null) rec(h).userData = index; }
    public static synchronized int getUserData(int h) { return rec(h) == null ? 0 : rec(h).userData; }

    public static synchronized boolean isLoadedWithChildren(int h)
    {
        Record r = rec(h);
        return r != null && r.loaded && r.kids.stream().allMatch(Engine::isLoadedWithChildren);
    }

    // Every object is loaded (or not) when it is made, so a loaded one calls the invokee at once.
    public static void setOnLoad(int h, Object invokee, boolean withChildren)
    {
        Record r;
        synchronized (Engine.class)
        {
            r = rec(h);
            if (r == null)
                return;
            if (withChildren)
                r.onLoadWithChildren = invokee;
            else
                r.onLoad = invokee;
            if (invokee == null || !(withChildren ? isLoadedWithChildren(h) : r.loaded))
                return;
        }
        doOnLoad(r.jwt, invokee, h, r.type);
    }

    // An event's record holds the stage and camera its JWT made last and the event's object;
    // handled, the engine forgets it.
    public static synchronized int[] eventObject(int h) { return rec(h) != null && rec(h).data instanceof int[] e ? pair(e[2]) : null; }
    public static synchronized int[] eventStage(int h) { return rec(h) != null && rec(h).data instanceof int[] e ? pair(e[0]) : null; }
    public static synchronized int[] eventCamera(int h) { return rec(h) != null && rec(h).data instanceof int[] e ? pair(e[1]) : null; }
    public static synchronized void eventDone(int h) { records.remove(h); }
    public static synchronized int eventTypeA(int h, int i) { return 0; }
    public static synchronized Object eventOnLoadEvent(int h, int i) { return null; }
    public static synchronized int[] eventSpecificObject(int h, int i) { return null; }

    /* Events */

    private static boolean on(State s, int flagSetter)
    {
        Object[] v = s.own.get(flagSetter);
        return v != null && num(v[0]) != 0;
    }

    // Makes an event for s (under the lock) and leaves its raising for later.
    private static JWTEvent event(State s, int type, int object, List<Runnable> later)
    {
        JWTEvent e = new JWTEvent();
        e.eType = type;
        e.eTime = (int) (System.currentTimeMillis() - s.started);
        e.eId = nextEvent++;
        Record r = make(s, 0, 0);
        r.data = new int[] { s.stage, s.camera, object };
        later.add(() -> raise(s.jwt, e, r.handle));
        return e;
    }

    private static void frame(State s, List<Runnable> later)
    {
        long now = System.currentTimeMillis();
        if (on(s, 4700))
            event(s, RENDER, 0, later).eInterval = (int) (now - s.lastFrame);
        s.lastFrame = now;
    }

    private static int framesPerSecond(State s)
    {
        Object[] v = s.own.get(6800);
        int fps = v == null ? 0 : (int) num(v[0]);
        return fps > 0 ? fps : 30;
    }

    private static void start(State s)
    {
        if (s.clock != null)
            return;
        s.started = s.lastFrame = System.currentTimeMillis();
        Thread clock = new Thread(() -> tick(s), "engine stand-in frame clock");
        clock.setDaemon(true);
        s.clock = clock;
        clock.start();
    }

    // A frame each 1/fps second until stop; a late frame does not make the next ones come sooner.
    private static void tick(State s)
    {
        Thread me = Thread.currentThread();
        long next = System.currentTimeMillis();
        while (true)
        {
            List<Runnable> later = new ArrayList<>();
            synchronized (Engine.class)
            {
                if (s.clock != me)
                    return;
                next = Math.max(next + 1000 / framesPerSecond(s), System.currentTimeMillis());
            }
            try
            {
                Thread.sleep(Math.max(1, next - System.currentTimeMillis()));
            }
            catch (InterruptedException e)
            {
                return;
            }
            synchronized (Engine.class)
            {
                if (s.clock != me)
                    return;
                frame(s, later);
            }
            try
            {
                runAll(later);
            }
            catch (RuntimeException | Error e)
            {
                e.printStackTrace();
            }
        }
    }

    // Host input goes to every JWT that has run a command.
    private static void input(Runnable change, BiConsumer<State, List<Runnable>> events)
    {
        List<Runnable> later = new ArrayList<>();
        synchronized (Engine.class)
        {
            change.run();
            for (State s : states.values())
                events.accept(s, later);
        }
        runAll(later);
    }

    private static void key(int key, boolean down)
    {
        input(() -> {
            if (down)
                Input.keys.add(key);
            else
                Input.keys.remove(key);
        }, (s, later) -> {
            if (on(s, 3800))
            {
                JWTEvent e = event(s, KEYBOARD, 0, later);
                e.eKey = key;
                e.eKeyState = down ? 1 : 0;
            }
        });
    }

    private static void mouseEvent(State s, List<Runnable> later)
    {
        if (!on(s, 4900))
            return;
        // what a pick with its JWT's last camera finds under the mouse
        Object[] hit = rec(s.camera) == null ? null : Geometry.pick(rec(s.camera), Input.mouseX, Input.mouseY);
        JWTEvent e = event(s, MOUSE, hit == null ? 0 : (int) hit[0], later);
        e.eX = e.eWTX = Input.mouseX;
        e.eY = e.eWTY = Input.mouseY;
        e.eButtonState = Input.buttons;
    }

    // A JWT hears the joystick while one of its joysticks has its notify flag on for device 0.
    private static void joystickEvent(State s, List<Runnable> later)
    {
        for (Record r : records.values())
        {
            Object[] v = r.made == 5300 && r.jwt == s.jwt ? r.get(190400, new Object[] { 0 }, -1) : null;
            if (v != null && num(v[0]) != 0)
            {
                event(s, JOYSTICK, 0, later);
                return;
            }
        }
    }

    /* The host's input: what the example and the tests call, as a user's hands would. */

    public static void pressKey(int key)
    {
        key(key, true);
    }

    public static void releaseKey(int key)
    {
        key(key, false);
    }

    public static void moveMouse(int dx, int dy)
    {
        moveMouse(dx, dy, 0);
    }

    // dz: the wheel.
    public static void moveMouse(int dx, int dy, int dz)
    {
        input(() -> Input.moveMouse(dx, dy, dz), Engine::mouseEvent);
    }

    public static void setMouseButtons(int buttons)
    {
        input(() -> Input.buttons = buttons, Engine::mouseEvent);
    }

    // axis 0..5 (x, y, z, then the rotations)
    public static void moveJoystick(int axis, int value)
    {
        if (axis < 0 || axis >= Input.AXES)
            throw new IllegalArgumentException("the stand-in joystick has axes 0 to " + (Input.AXES - 1));
        input(() -> {
            Input.axis[axis] = value;
            Input.joystick(axis);
        }, Engine::joystickEvent);
    }

    // button 0..31
    public static void setJoystickButton(int button, boolean down)
    {
        if (button < 0 || button >= Input.BUTTONS)
            throw new IllegalArgumentException("the stand-in joystick has buttons 0 to " + (Input.BUTTONS - 1));
        input(() -> {
            Input.joyButtons = down ? Input.joyButtons | 1 << button : Input.joyButtons & ~(1 << button);
            Input.joystick(-1);
        }, Engine::joystickEvent);
    }
}
