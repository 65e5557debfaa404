/*
 * Builds a small scene through the WT interfaces, reads a file and an image named on the command
 * line, then runs the engine briefly with render and keyboard callbacks. A box is put in a
 * container, the container in a group, and the group in a stage. The container is then found again
 * by its name. The callbacks count into local holders that main prints once the engine has
 * stopped.
 */
import oblario.webdriver.WT;
import oblario.webdriver.WTBitmap;
import oblario.webdriver.WTCamera;
import oblario.webdriver.WTContainer;
import oblario.webdriver.WTEvent;
import oblario.webdriver.WTEventCallback;
import oblario.webdriver.WTFile;
import oblario.webdriver.WTGroup;
import oblario.webdriver.WTModel;
import oblario.webdriver.WTObject;
import oblario.webdriver.WTStage;
import oblario.webdriver.WTVector3D;
import oblario.webdriver.plugin.jwt.JWT;
import oblario.webdriver.wt3dLib;

/**
 * Does the browser's part: makes the plug-in's Java peer and hands it to wt3dLib.getWT; the rest is
 * what a game does, through the WT interfaces. The engine is its stand-in (stubs/engine), and the
 * key press comes from that stand-in, as a user's would.
 *
 * java -Djava.library.path=target/native -cp target/classes Example FILE IMAGE
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        WT wt = wt3dLib.getWT(new JWT());

        WTStage stage = wt.createStage();
        WTCamera camera = stage.createCamera();
        WTModel box = wt.createBox(1, 2, 3);
        WTContainer holder = wt.createContainer();
        // The box is attached to the holder, not added to the group; the holder is what the group
        // holds and what the lookup by name finds.
        holder.attach(box);
        holder.setName("box holder");
        holder.setUserData("the box's data");
        WTGroup group = wt.createGroup();
        group.addObject(holder);
        stage.addObject(group);
        // If moveBy adds its offsets to the position, the next line prints 11 2 2: 1+10, 2+0 and
        // 3-1.
        holder.setPosition(1, 2, 3);
        holder.moveBy(10, 0, -1);
        WTVector3D p = holder.getPosition();
        System.out.println("box position: " + p.getX() + " " + p.getY() + " " + p.getZ() + " (" + holder.getPositionAsString() + ")");
        System.out.println("stage children: " + stage.getChildCount() + ", group children: " + group.getChildCount()
                + ", camera type: " + camera.getObjectType());
        // The cast in the next print depends on this lookup returning the holder named above; a
        // null or a non-container result would throw.
        WTObject found = stage.getObjectByName("box holder");
        System.out.println("found by name: " + found.getName() + ", user data: " + found.getUserData()
                + ", holds a model: " + (((WTContainer) found).getAttached() instanceof WTModel));

        // Without arguments the fixed names are tried, and isLoaded picks which line is printed.
        String fileName = args.length > 0 ? args[0] : "missing.txt";
        WTFile file = wt.readFile(fileName);
        if (file.isLoaded())
            System.out.println(fileName + ": " + file.length() + " bytes, first line: " + file.readLine());
        else
            System.out.println(fileName + ": cannot be read");

        String imageName = args.length > 1 ? args[1] : "missing.png";
        WTBitmap bitmap = wt.createBitmap(imageName);
        if (bitmap.isLoaded())
            System.out.println(imageName + ": " + bitmap.getWidth() + " x " + bitmap.getHeight());
        else
            System.out.println(imageName + ": not an image that can be read");

        // A one-element array and a StringBuffer let the anonymous callbacks change state that
        // main reads later, since captured locals must be final.
        final int[] frames = { 0 };
        final StringBuffer keys = new StringBuffer();
        wt.setOnRenderEvent(new WTEventCallback() {
            public void onEvent(WTEvent event) { frames[0]++; }
        });
        wt.setOnKeyboardEvent(new WTEventCallback() {
            public void onEvent(WTEvent event) { keys.append(" key " + event.getKey() + " state " + event.getKeyState()); }
        });
        // Setting the callbacks is not enough on its own; these notify flags let the engine send
        // these two kinds of event.
        wt.setNotifyRenderEvent(true);
        wt.setNotifyKeyboardEvent(true);
        wt.setMaxFramesPerSecond(20);
        wt.start();
        // The key is pressed after start, with the keyboard flag on, so key 65 can reach both the
        // keyboard callback and the poll below.
        engine.Engine.pressKey(65);
        // The sleep lets frames run; at a cap of 20 frames per second, 300 ms allows about six.
        Thread.sleep(300);
        int down = wt.pollKeyboard().isKeyDown(65);
        wt.stop();
        System.out.println("frames rendered: " + frames[0]);
        System.out.println("keyboard events:" + keys);
        System.out.println("pollKeyboard: key 65 down = " + down);
    }
}
