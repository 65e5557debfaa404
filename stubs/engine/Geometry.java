/*
 * 3D engine stand-in (renders nothing, keeps what the project's code sends it): the plainest
 * geometry that answers from what the game sent. Rotation and scale play no part in it.
 *
 * - A camera sits at its position and looks along its orientation vector, with its up vector
 *   (+z and +y until setOrientationVector); its right is up x forward, and screen y grows
 *   downwards. Its field of view spans the view's width: setFieldOfView, else FIELD_OF_VIEW
 *   degrees. The view is its setViewRect, else the plug-in's width and height, else WIDTH x HEIGHT.
 *   A screen point and a distance d give the point at d along the ray through that screen point.
 * - A container's collision box is axis-aligned, its corners (setCollisionBox) relative to the
 *   container's position. makeCollisionBox centres one on it, as large as the primitive attached
 *   to it was created: a box's three lengths, a sphere's diameter, a cone's or cylinder's diameter
 *   (x, z) and height (y), a plane's or patch's width (x) and height (y); getGeometryExtents
 *   answers that size.
 * - checkCollision follows the straight path from the container's position to the destination,
 *   pick the ray through a screen point; each meets the nearest box of the other containers in
 *   the same stage where it enters it. A path that starts inside a box does not meet it.
 */
package engine;

import java.util.ArrayList;
import java.util.List;

import oblario.webdriver.plugin.jwt.JWT;

final class Geometry
{
    static final double FIELD_OF_VIEW = 60;
    static final int WIDTH = 640, HEIGHT = 480;

    private Geometry()
    {
    }

    // Three numbers of v from index i on; zeros where v is null.
    static double[] vector(Object[] v, int i)
    {
        double[] d = new double[3];
        for (int k = 0; v != null && k < 3 && i + k < v.length; k++)
            d[k] = Engine.num(v[i + k]);
        return d;
    }

    static double[] position(Record r)
    {
        return vector(r.get(40000), 0);
    }

    static float[] floats(double[] d)
    {
        return new float[] { (float) d[0], (float) d[1], (float) d[2] };
    }

    private static double dot(double[] a, double[] b)
    {
        return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
    }

    private static double[] cross(double[] a, double[] b)
    {
        return new double[] { a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0] };
    }

    // a + k * b
    private static double[] along(double[] a, double k, double[] b)
    {
        return new double[] { a[0] + k * b[0], a[1] + k * b[1], a[2] + k * b[2] };
    }

    private static double[] unit(double[] a)
    {
        return along(new double[3], 1 / Math.sqrt(dot(a, a)), a);
    }

    /* Sizes and boxes */

    // The size of the primitive attached to container c, as it was created; 0 0 0 for anything else.
    static double[] size(Record c)
    {
        Object[] attached = c.get(41600);
        Record m = attached == null ? null : Engine.rec((int) Engine.num(attached[0]));
        int made = m == null ? 0 : m.made;
        // a patch's width and height follow its rows and columns
        double[] a = vector(m == null ? null : m.get(made), made == 5400 ? 2 : 0);
        switch (made)
        {
        case 6900: return a;
        case 5200: return new double[] { 2 * a[0], 2 * a[0], 2 * a[0] };
        case 7300: return new double[] { 2 * a[0], a[1], 2 * a[0] };
        case 4600: return new double[] { a[0], a[1], a[0] };
        case 5600: case 5400: return new double[] { a[0], a[1], 0 };
        default: return new double[3];
        }
    }

    // makeCollisionBox, stored as setCollisionBox stores its corners
    static void makeBox(Record c)
    {
        double[] s = size(c);
        c.put(44000, new Object[] { -s[0] / 2, -s[1] / 2, -s[2] / 2, s[0] / 2, s[1] / 2, s[2] / 2 });
    }

    // The containers with a collision box below parent.
    private static void boxes(Record parent, List<Record> found)
    {
        for (int h : parent.kids)
        {
            Record kid = Engine.rec(h);
            if (kid.get(44000) != null)
                found.add(kid);
            boxes(kid, found);
        }
    }

    /*
     * What a path from p along d (0 <= t <= tMax) enters first among the boxes in self's stage
     * other than self's: a collision info's values {hit object, its attached object, stop x, y, z,
     * normal x, y, z, distance}, or null.
     */
    static Object[] hit(Record self, double[] p, double[] d, double tMax)
    {
        Record stage = self;
        while (stage != null && stage.type != 8194)
            stage = Engine.rec(stage.owner);
        List<Record> found = new ArrayList<>();
        if (stage != null)
            boxes(stage, found);
        Record best = null;
        double bestT = tMax;
        int bestAxis = 0;
        for (Record b : found)
        {
            if (b == self)
                continue;
            Object[] box = b.get(44000);
            double[] at = position(b), c1 = along(at, 1, vector(box, 0)), c2 = along(at, 1, vector(box, 3));
            double in = Double.NEGATIVE_INFINITY, out = bestT;
            int axis = -1;
            for (int i = 0; i < 3; i++)
            {
                double lo = Math.min(c1[i], c2[i]), hi = Math.max(c1[i], c2[i]);
                if (d[i] == 0)
                {
                    if (p[i] < lo || p[i] > hi)
                        out = -1;
                    continue;
                }
                double t1 = (lo - p[i]) / d[i], t2 = (hi - p[i]) / d[i];
                if (Math.min(t1, t2) > in)
                {
                    in = Math.min(t1, t2);
                    axis = i;
                }
                out = Math.min(out, Math.max(t1, t2));
            }
            if (axis >= 0 && in >= 0 && in <= out)
            {
                best = b;
                bestT = in;
                bestAxis = axis;
            }
        }
        if (best == null)
            return null;
        double[] stop = along(p, bestT, d), normal = new double[3];
        normal[bestAxis] = d[bestAxis] > 0 ? -1 : 1;
        Object[] attached = best.get(41600);
        return new Object[] { best.handle, attached == null ? 0 : attached[0], stop[0], stop[1], stop[2],
            normal[0], normal[1], normal[2], bestT * Math.sqrt(dot(d, d)) };
    }

    // checkCollision: the path from c's position to destination
    static Object[] path(Record c, double[] destination)
    {
        double[] from = position(c);
        return hit(c, from, along(destination, -1, from), 1);
    }

    /* Cameras */

    // A camera's view: position, unit forward, up and right, the view rect, tan of the half angles.
    private static final class View
    {
        double[] p, f, u, r;
        double left, top, w, h, tx, ty;

        View(Record camera)
        {
            Object[] o = camera.get(40900), rect = camera.get(70100), fov = camera.get(70700);
            JWT jwt = (JWT) camera.jwt;
            p = position(camera);
            f = unit(o == null ? new double[] { 0, 0, 1 } : vector(o, 0));
            r = unit(cross(o == null ? new double[] { 0, 1, 0 } : vector(o, 3), f));
            u = cross(f, r);
            double[] v = vector(rect, 0);
            left = v[0];
            top = v[1];
            w = rect != null ? Engine.num(rect[2]) - left : jwt.width > 0 ? jwt.width : WIDTH;
            h = rect != null ? Engine.num(rect[3]) - top : jwt.height > 0 ? jwt.height : HEIGHT;
            tx = Math.tan(Math.toRadians(fov == null ? FIELD_OF_VIEW : Engine.num(fov[0])) / 2);
            ty = tx * h / w;
        }

        // The unit direction through screen point (x, y).
        double[] ray(double x, double y)
        {
            double nx = 2 * (x - left) / w - 1, ny = 1 - 2 * (y - top) / h;
            return unit(along(along(f, nx * tx, r), ny * ty, u));
        }
    }

    static float[] screenToWorld(Record camera, double x, double y, double distance)
    {
        View v = new View(camera);
        return floats(along(v.p, distance, v.ray(x, y)));
    }

    // The screen x and y of a world point, and its distance as z.
    static float[] worldToScreen(Record camera, double[] q)
    {
        View v = new View(camera);
        double[] d = along(q, -1, v.p);
        double ahead = dot(d, v.f);
        return floats(new double[] { v.left + (dot(d, v.r) / (ahead * v.tx) + 1) * v.w / 2,
            v.top + (1 - dot(d, v.u) / (ahead * v.ty)) * v.h / 2, Math.sqrt(dot(d, d)) });
    }

    static Object[] pick(Record camera, double x, double y)
    {
        View v = new View(camera);
        return hit(camera, v.p, v.ray(x, y), Double.POSITIVE_INFINITY);
    }
}
