/*
 * Turns mouse events into game input. It stores the pointer in world coordinates by adding the
 * camera offset and tracks held buttons. On a click it either flags an egg throw or handles the
 * pause and menu buttons by switching the handler's state. The egg flag stays set until
 * ResetMouseClickedMethodBooleans clears it.
 */
package input;

import Controller.Handler;

import States.GamePaused;
import States.MenuState;
import States.State;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class MouseManager implements MouseListener, MouseMotionListener {

    private Handler handler;

    private boolean leftclick, rightclick,egg_click,pause_click;
    private int xMouse, yMouse;
    private State state;

    public MouseManager(Handler handler){
        this.handler=handler;
        state=handler.getState();
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // The click's own position is stored first, with the camera offset of this moment, so an
        // egg aims at the pointer even when the camera moved after the pointer last did.
        mouseMoved(e);
        // Only the left button throws, and only in single-player or two-player play.
        if ((handler.getState()==handler.getGame().GameState || handler.getState() == handler.getGame().PVP_GAME) && e.getButton() == MouseEvent.BUTTON1){
            egg_click=true;
        }

        // The hit tests use the position just stored. Dragging does not update it.
        if (handler.getState()==handler.getGame().GamePaused){
            // Exit is tested before Resume. Exiting ends the process, so Resume is reached only
            // when the click missed Exit.
            if (GamePaused.Exit_RectangleContains(xMouse,yMouse)){
                ResetMouseClickedMethodBooleans();
                System.exit(0);
            }
            if (GamePaused.Resume_RectangleContains(xMouse,yMouse)){
                handler.setState(handler.getGame().GameState);
            }
        }
        else if (handler.getState()==handler.getGame().MenuState){
            if (MenuState.Play_RectangleContains(xMouse,yMouse)){
                ResetMouseClickedMethodBooleans();
                handler.setState(handler.getGame().TutState);
            }
            if (MenuState.PVP_RectangleContains(xMouse,yMouse)){
                // Sets the handler's current map to the two-player map registered by the PVP_GAME
                // constructor before entering that state.
                handler.setMap(handler.getPvpMap());
                handler.setState(handler.getGame().PVP_GAME);
            }
        }
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // leftclick and rightclick stay true from press to release, unlike egg_click, which is set
        // by a full click.
        if(e.getButton() == MouseEvent.BUTTON1){
            leftclick= true;
        }
        if(e.getButton() == MouseEvent.BUTTON3){
            rightclick= true;
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        if(e.getButton() == MouseEvent.BUTTON1){
            leftclick= false;
        }
        if(e.getButton() == MouseEvent.BUTTON3){
            rightclick= false;
        }
    }

    @Override
    public void mouseEntered(MouseEvent e) {

    }

    @Override
    public void mouseExited(MouseEvent e) {

    }

    @Override
    public void mouseDragged(MouseEvent e) {

    }

    @Override
    public void mouseMoved(MouseEvent e) {
        // World coordinates: a pointer at screen x 100 with a camera x offset of 40 is stored as
        // 140, and the menu and pause hit tests subtract the 40 again.
        this.xMouse=(int)(e.getX()+handler.getCamera().getX_off());
        this.yMouse=(int)(e.getY()+handler.getCamera().getY_off());
    }

    public int getxMouse(){
        return this.xMouse;
    }
    public int getyMouse(){
        return this.yMouse;
    }

    public void tick(){
        state=handler.getState();
    }

    public boolean isEggClick() {
        return this.egg_click;
    }

    public void ResetMouseClickedMethodBooleans(){
        this.egg_click=false;
        this.pause_click=false;
    }
}
