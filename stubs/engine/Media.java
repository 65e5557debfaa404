/*
 * 3D engine stand-in (renders nothing, keeps what the project's code sends it): what it
 * learns from the files and the JVM it runs in: local files read into memory, image sizes
 * (ImageIO), sound lengths (javax.sound), text measures (java.awt fonts) and system facts.
 */
package engine;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

final class Media
{
    // A local file name, or a file: URL.
    static File file(String name)
    {
        if (name == null)
            return null;
        try
        {
            return name.startsWith("file:") ? new File(URI.create(name)) : new File(name);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    static boolean readable(String name)
    {
        File f = file(name);
        return f != null && f.isFile() && f.canRead();
    }

    static byte[] bytes(String name)
    {
        try
        {
            return readable(name) ? Files.readAllBytes(file(name).toPath()) : null;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    // {width, height}, or null when it is not an image ImageIO can read.
    static int[] imageSize(String name)
    {
        try
        {
            BufferedImage image = readable(name) ? ImageIO.read(file(name)) : null;
            return image == null ? null : new int[] { image.getWidth(), image.getHeight() };
        }
        catch (Exception e)
        {
            return null;
        }
    }

    // The length in milliseconds where javax.sound can read the file, else 0.
    static int audioLength(String name)
    {
        if (!readable(name))
            return 0;
        try (AudioInputStream in = AudioSystem.getAudioInputStream(file(name)))
        {
            long frames = in.getFrameLength();
            float rate = in.getFormat().getFrameRate();
            return frames > 0 && rate > 0 ? (int) (frames * 1000 / rate) : 0;
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    /* JWTFile: data is the file's bytes (null when it was not read), pos the read position. */

    static Object read(Record r, int code, Object[] a)
    {
        byte[] b = r.data instanceof byte[] ? (byte[]) r.data : new byte[0];
        int left = b.length - r.pos;
        Object[] endian = r.get(131400);
        ByteOrder order = endian != null && Engine.num(endian[0]) == 1 ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN;
        switch (code)
        {
        case 130000:    // readAll
            r.pos = b.length;
            return java.util.Arrays.copyOfRange(b, b.length - left, b.length);
        case 130100:    // readByte
            return left >= 1 ? b[r.pos++] : (byte) 0;
        case 130200: case 130300: case 130400: case 130500:     // readInt, readFloat, readShort, readDouble
        {
            int n = code == 130400 ? 2 : code == 130500 ? 8 : 4;
            if (left < n)
            {
                r.pos = b.length;
                return 0;
            }
            ByteBuffer buf = ByteBuffer.wrap(b, r.pos, n).order(order);
            r.pos += n;
            return code == 130200 ? buf.getInt() : code == 130300 ? buf.getFloat()
                    : code == 130400 ? (Object) buf.getShort() : buf.getDouble();
        }
        case 130600:    // readLine: up to \n, without \r
        {
            int end = r.pos;
            while (end < b.length && b[end] != '\n')
                end++;
            String line = new String(b, r.pos, end - r.pos, StandardCharsets.UTF_8);
            r.pos = Math.min(end + 1, b.length);
            return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
        }
        case 131500:    // readString(n); n < 0: up to the next 0 byte
        {
            int n = (int) Engine.num(a[0]);
            int end = n >= 0 ? r.pos + Math.min(n, left) : r.pos;
            while (n < 0 && end < b.length && b[end] != 0)
                end++;
            String s = new String(b, r.pos, end - r.pos, StandardCharsets.UTF_8);
            r.pos = n < 0 ? Math.min(end + 1, b.length) : end;
            return s;
        }
        case 130700:    // close
            r.data = new byte[0];
            r.pos = 0;
            return null;
        case 130800:    // seek
            r.pos = Math.max(0, Math.min(b.length, (int) Engine.num(a[0])));
            return null;
        case 130900:    // move
            r.pos = Math.max(0, Math.min(b.length, r.pos + (int) Engine.num(a[0])));
            return r.pos;
        case 131000:
            return r.pos >= b.length;
        case 131100:
            return b.length;
        case 131200:    // status: 0 when the file was read
            return r.loaded ? 0 : -1;
        case 131300:    // getEndian: 0 little-endian (the default), 1 big-endian
            return endian == null ? 0 : endian[0];
        case 131400:    // setEndian answers the one before
            r.put(code, a);
            return endian == null ? 0 : endian[0];
        default:
            return null;
        }
    }

    /* JWTFont: the face, height, bold and italic that were set, measured with java.awt. */

    static int measure(Record r, int code, Object[] a)
    {
        Object[] face = r.get(240500), height = r.get(240200), bold = r.get(240100), italic = r.get(240300);
        int size = height == null ? 0 : Math.abs((int) Engine.num(height[0]));
        int style = (bold != null && Engine.num(bold[0]) != 0 ? Font.BOLD : 0)
                | (italic != null && Engine.num(italic[0]) != 0 ? Font.ITALIC : 0);
        Font font = new Font(face == null ? "Dialog" : String.valueOf(face[0]), style, size == 0 ? 12 : size);
        Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        try
        {
            FontMetrics fm = g.getFontMetrics(font);
            switch (code)
            {
            case 240900: return fm.stringWidth(String.valueOf(a[0]));
            case 241000: return fm.getHeight();
            case 241100: return fm.getMaxAdvance() >= 0 ? fm.getMaxAdvance() : fm.charWidth('W');
            case 241200: return fm.getAscent();
            case 241300: return fm.getDescent();
            case 241400: return fm.getLeading();
            case 241500: return fm.getMaxAscent();
            default: return fm.getMaxDescent();
            }
        }
        finally
        {
            g.dispose();
        }
    }

    /* JWTSysInfo: what the JVM knows; the rest (video, sound, DirectX) is "". */

    static String sysInfo(int code)
    {
        switch (code)
        {
        case 170000: return System.getProperty("os.name", "");
        case 170100: return System.getProperty("os.version", "");
        case 170200: return System.getProperty("os.arch", "");
        case 170400: return String.valueOf(Runtime.getRuntime().maxMemory() / (1024 * 1024));
        default: return "";
        }
    }
}
