/*
 * Draws the main menu with the stored high score and provides hit tests for its Play, PVP and
 * HighScores areas. The rectangles are static and created by the constructor, so the static tests
 * that the mouse handler calls on a click work only once a MenuState has been built. Each test
 * converts the stored click position back to screen coordinates before checking.
 */
package States;

import Controller.Handler;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

import resourceLoader.Assets;

public class MenuState extends State {

    static Rectangle Play;
    static Rectangle PVP;
    static Rectangle HighScores;

    public MenuState(Handler handler) {
        super(handler);
        Play=new Rectangle(40,185,340,175);
        PVP=new Rectangle(20,370,405,180);
        HighScores=new Rectangle(45,610,325,140);
    }

    @Override
    public void tick() {

    }

    @Override
    public void render(Graphics g) {
        g.drawImage(Assets.menu, 0, 0, 1024, 768, null);
        g.setColor(Color.RED);
        final String s=String.valueOf(handler.getGame().getHighScore());
        g.setFont(new Font("serif", Font.BOLD, 150));
        // The score is drawn in 150-point bold serif, with its baseline at y 730, near the bottom
        // of the 768-pixel-high menu image.
        g.drawString(s,500,730);
    }

    public void render_Rectangles(Graphics g){
        g.setColor(Color.BLACK);
        g.drawRect(Play.x,Play.y,Play.width,Play.height);
        g.drawRect(PVP.x,PVP.y,PVP.width,PVP.height);
        g.drawRect(HighScores.x,HighScores.y,HighScores.width,HighScores.height);
    }

    public static boolean Play_RectangleContains(double xpos, double ypos){
        if (Play.contains(xpos-handler.getCamera().getX_off(),ypos-handler.getCamera().getY_off())) return true;//mouse is within the rectangle
        return false;
    }
    public static boolean PVP_RectangleContains(double xpos, double ypos){
        if (PVP.contains(xpos-handler.getCamera().getX_off(),ypos-handler.getCamera().getY_off())) return true;//mouse is within the rectangle
        return false;
    }

    public static boolean HighScores_RectangleContains(double xpos, double ypos){
        if (HighScores.contains(xpos-handler.getCamera().getX_off(),ypos-handler.getCamera().getY_off())) return true;//mouse is within the rectangle
        return false;
    }
}
