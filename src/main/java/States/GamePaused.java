/*
 * Draws the pause screen and provides hit tests for its Resume and Exit buttons. The mouse handler
 * calls these tests with positions it has already shifted by the camera offset.
 */
package States;

import Controller.Handler;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import resourceLoader.Assets;

public class GamePaused extends State {

    /**
     * Static so the mouse handler can test them without an instance. They stay null until a
     * GamePaused is constructed.
     */
    public static Rectangle Resume;
    public static Rectangle Exit;

    public GamePaused(Handler handler) {
        super(handler);
        Resume=new Rectangle(170,470,165,110);
        Exit=new Rectangle(710,500,105,65);
    }

    @Override
    public void tick() {

    }

    @Override
    public void render(Graphics g) {
        g.drawImage(Assets.pause, 0, 0,null);
        render_Rectangles(g);
    }

    public void render_Rectangles(Graphics g){
        g.setColor(Color.WHITE);
        //Game title
        g.drawRect(370,145,280,60);
        //Resume
        g.drawRect(Resume.x,Resume.y,Resume.width,Resume.height);
        //exit
        g.drawRect(Exit.x,Exit.y,Exit.width,Exit.height);
    }

    public static boolean Resume_RectangleContains(double xpos, double ypos){
        // Subtracting the camera offset undoes the offset the mouse handler added, so the test
        // runs in the screen coordinates the rectangles are placed in.
        if (Resume.contains(xpos-handler.getCamera().getX_off(),ypos-handler.getCamera().getY_off())) return true;//mouse is within the rectangle
        return false;
    }
    public static boolean Exit_RectangleContains(double xpos, double ypos){
        if (Exit.contains(xpos-handler.getCamera().getX_off(),ypos-handler.getCamera().getY_off())) return true;//mouse is within the rectangle
        return false;
    }
}
