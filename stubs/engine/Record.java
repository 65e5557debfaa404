/*
 * 3D engine stand-in (renders nothing, keeps what the project's code sends it): the record
 * of one object the engine made, with the values its setters stored, and the one table that says
 * which getter answers from which setter.
 */
package engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Record
{
    // How a getter answers: one value, a vector, an orientation, a vector as text, an object
    // handle, an option (a float or a string; 0 when nothing was stored).
    static final int V = 0, VEC = 1, ORI = 2, STR = 3, OBJ = 4, OPT = 5;

    /*
     * {getter, setter, keyArgs, index, kind}. The setter stores its arguments under its first
     * keyArgs arguments; the getter's first keyArgs arguments find them, and it answers the
     * remaining values from index on. keyArgs -1: the setter's LAST argument is the key and the
     * getter's only argument finds it (joystick device, animation number). Setter 0: nothing sets
     * it, so it answers zeros.
     */
    private static final int[][] ROWS = {
        // JWT's own
        { 2300, 2200, 0, 0, V }, { 2900, 3000, 0, 0, V }, { 3700, 3600, 0, 0, V },
        { 3900, 3800, 0, 0, V }, { 4800, 4700, 0, 0, V }, { 5000, 4900, 0, 0, V },
        { 8100, 8000, 0, 0, V }, { 6700, 6800, 0, 0, V }, { 3300, 3200, 1, 0, V },
        { 1700, 1800, 1, 0, OPT }, { 7000, 1500, 0, 0, V }, { 3400, 1500, 0, 1, V },
        // every object
        { 11700, 11600, 1, 0, OPT },
        // container
        { 40100, 40000, 0, 0, VEC }, { 40300, 40000, 0, 0, VEC }, { 43100, 40000, 0, 0, STR },
        { 43200, 40000, 0, 0, STR }, { 40600, 40500, 0, 0, ORI }, { 40700, 40900, 0, 0, VEC },
        { 40800, 40900, 0, 3, VEC }, { 43700, 40900, 0, 0, VEC }, { 43800, 40900, 0, 3, VEC },
        { 43300, 40900, 0, 0, STR }, { 43400, 40900, 0, 3, STR }, { 41100, 41000, 0, 0, ORI },
        { 41500, 41300, 0, 0, OBJ }, { 41900, 41600, 0, 0, OBJ }, { 42600, 42500, 0, 0, V },
        { 42800, 42700, 0, 0, V }, { 43000, 42900, 0, 0, V }, { 44200, 44100, 0, 0, V },
        // model
        { 33600, 33500, 0, 0, V }, { 32300, 32100, -1, 0, V }, { 30600, 0, 0, 0, VEC },
        // stage
        { 50300, 50400, 0, 0, V }, { 50500, 50600, 0, 0, V }, { 50700, 50800, 0, 0, V },
        { 50900, 51000, 0, 0, V },
        // light
        { 80100, 80700, 0, 0, V }, { 80200, 80800, 0, 0, V }, { 80300, 80900, 0, 0, V },
        { 80400, 81000, 0, 0, V }, { 80500, 81100, 0, 0, V }, { 80600, 81200, 0, 0, V },
        { 81700, 81600, 0, 0, V },
        // drop
        { 90000, 91000, 0, 0, V }, { 90100, 91000, 0, 1, V }, { 90200, 91100, 0, 0, V },
        { 90300, 91100, 0, 1, V }, { 91800, 91600, 0, 0, OBJ },
        // bitmap: its size is stored under the blank bitmap's creation code
        { 100200, 5700, 0, 0, V }, { 100300, 5700, 0, 1, V },
        // audio clips
        { 110200, 110300, 0, 0, V }, { 110400, 110500, 0, 0, V }, { 110600, 110700, 0, 0, V },
        { 111000, 111100, 0, 0, V }, { 120300, 120400, 0, 0, V }, { 120500, 120600, 0, 0, V },
        { 120700, 120800, 0, 0, V }, { 120900, 121000, 0, 0, V }, { 121100, 121200, 0, 0, V },
        { 121500, 121600, 0, 0, OBJ },
        // collision info: Geometry.hit's values, stored under 160000; visualizer (a file's endian: Media)
        { 160000, 160000, 0, 0, OBJ }, { 160100, 160000, 0, 1, OBJ }, { 160200, 160000, 0, 2, VEC },
        { 160300, 160000, 0, 5, VEC }, { 160400, 160000, 0, 8, V },
        { 180400, 180300, 1, 0, V },
        // joystick
        { 191600, 191300, -1, 0, V }, { 191700, 191400, -1, 0, V }, { 191800, 191500, -1, 0, V },
        { 192000, 190400, -1, 0, V },
        // actor
        { 221900, 221600, 0, 0, V }, { 222000, 221700, 0, 0, V }, { 222200, 222100, 0, 0, V },
        // surface shader
        { 230100, 230000, 0, 0, V }, { 230500, 230400, 1, 0, V }, { 230700, 230600, 1, 0, V },
        { 231000, 230900, 1, 0, V }, { 231300, 231200, 2, 0, V }, { 231600, 231500, 2, 0, V },
        { 231800, 231700, 1, 0, V }, { 232000, 231900, 0, 0, V }, { 232100, 231900, 0, 1, V },
        { 232200, 231900, 0, 2, V }, { 232400, 232300, 0, 0, V }, { 232600, 232500, 0, 0, V },
        { 232700, 232500, 0, 1, V }, { 232800, 232500, 0, 2, V }, { 232900, 232500, 0, 3, V },
        { 233100, 233000, 0, 0, V }, { 233300, 233200, 0, 0, V }, { 233400, 233200, 0, 1, V },
        { 233500, 233200, 0, 2, V }, { 233700, 233600, 0, 0, V }, { 233900, 233800, 0, 0, V },
        { 234000, 233800, 0, 1, V }, { 234100, 233800, 0, 2, V }, { 234300, 234200, 0, 0, V },
        { 234500, 234400, 0, 0, V }, { 234800, 234700, 0, 0, V },
        // font
        { 241700, 240500, 0, 0, V },
    };

    // The absolute setters keep their value where the relative one does (nothing is parented).
    private static final Map<Integer, Integer> SAME = Map.of(40200, 40000, 42300, 42200, 43500, 40500,
            43900, 40900, 30200, 30100);

    // Commands that undo a setter: unsetLookAt, detach (container, drop), removeCamera.
    static final Map<Integer, Integer> CLEARS = Map.of(41400, 41300, 41800, 41600, 91700, 91600, 121700, 121600);

    private static final Map<Integer, int[]> GETTERS = new HashMap<>();
    private static final Map<Integer, Integer> KEYS = new HashMap<>();

    static
    {
        for (int[] row : ROWS)
        {
            GETTERS.put(row[0], row);
            if (row[1] != 0)
                KEYS.put(row[1], row[2]);
        }
    }

    static int[] getter(int code)
    {
        return GETTERS.get(code);
    }

    final int handle;
    final int type;     // the type code, 0 for what JWT binds itself (fonts, joysticks, ...)
    final int made;     // the code of the command that made it
    final Object jwt;   // the JWT it belongs to
    String name = "";
    int userData;
    int error;
    int owner;
    boolean loaded = true;
    Object onLoad;
    Object onLoadWithChildren;
    final List<Integer> kids = new ArrayList<>();   // children, or the drops of a camera or drop
    Object data;        // a file's bytes, a poll's keys or mouse state, an event's stage and camera
    int pos;            // read position in a file, next key of a keyboard poll
    long started = -1;  // when an audio clip started playing
    int length;         // an audio clip's length in ms
    private final Map<List<Object>, Object[]> values = new HashMap<>();

    Record(int handle, int type, int made, Object jwt)
    {
        this.handle = handle;
        this.type = type;
        this.made = made;
        this.jwt = jwt;
    }

    Record copy(int newHandle)
    {
        Record r = new Record(newHandle, type, made, jwt);
        r.name = name;
        r.userData = userData;
        r.error = error;
        r.owner = owner;
        r.loaded = loaded;
        r.data = data;
        r.length = length;
        for (Map.Entry<List<Object>, Object[]> e : values.entrySet())
            r.values.put(e.getKey(), e.getValue().clone());
        return r;
    }

    private static List<Object> key(int setter, Object[] args, int keyArgs, boolean bySetter)
    {
        List<Object> key = new ArrayList<>();
        key.add(setter);
        if (keyArgs < 0)
            key.add(args.length == 0 ? null : bySetter ? args[args.length - 1] : args[0]);
        else
            key.addAll(Arrays.asList(args).subList(0, Math.min(keyArgs, args.length)));
        return key;
    }

    // Stores what a setter sent.
    void put(int setter, Object[] args)
    {
        setter = SAME.getOrDefault(setter, setter);
        values.put(key(setter, args, KEYS.getOrDefault(setter, 0), true), args);
    }

    // What the setter stored under the getter's leading arguments, without them; null if nothing.
    Object[] get(int setter, Object[] getterArgs, int keyArgs)
    {
        Object[] v = values.get(key(setter, getterArgs, keyArgs, false));
        if (v == null || keyArgs <= 0)
            return v;
        return Arrays.copyOfRange(v, Math.min(keyArgs, v.length), v.length);
    }

    Object[] get(int setter)
    {
        return get(setter, new Object[0], 0);
    }

    void clear(int setter)
    {
        values.keySet().removeIf(k -> k.get(0).equals(setter));
    }
}
