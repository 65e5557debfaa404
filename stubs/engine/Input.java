/*
 * 3D engine stand-in (renders nothing, keeps what the project's code sends it): the state
 * of the host's input devices as the host set it through Engine's public methods: the keys held
 * down, the mouse, and the one stand-in joystick (device 0). Used under the Engine lock.
 */
package engine;

import java.util.TreeSet;

final class Input
{
    static final int AXES = 6;          // x, y, z and the three rotations
    static final int BUTTONS = 32;      // one bit each in the button mask

    static final TreeSet<Integer> keys = new TreeSet<>();

    static int mouseX, mouseY, buttons;
    private static int mickeyX, mickeyY, mickeyZ;

    static final int[] axis = new int[AXES];
    static int joyButtons;

    // The last joystick event: when, its buttons, the axis it moved (as a bit), the positions.
    static long eventTime;
    static int eventButtons, eventAxes;
    static final int[] eventAxis = new int[AXES];

    static int[] keysDown()
    {
        int[] down = new int[keys.size()];
        int i = 0;
        for (int k : keys)
            down[i++] = k;
        return down;
    }

    static void moveMouse(int dx, int dy, int dz)
    {
        mouseX += dx;
        mouseY += dy;
        mickeyX += dx;
        mickeyY += dy;
        mickeyZ += dz;
    }

    // The mickeys since the last poll and the buttons: {x, y, z, buttons}.
    static int[] pollMouse()
    {
        int[] m = { mickeyX, mickeyY, mickeyZ, buttons };
        mickeyX = mickeyY = mickeyZ = 0;
        return m;
    }

    static void joystick(int movedAxis)
    {
        eventTime = System.currentTimeMillis();
        eventButtons = joyButtons;
        eventAxes = movedAxis < 0 ? 0 : 1 << movedAxis;
        System.arraycopy(axis, 0, eventAxis, 0, AXES);
    }

    static int at(int[] values, int i)
    {
        return i >= 0 && i < values.length ? values[i] : 0;
    }
}
