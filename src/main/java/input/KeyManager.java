/*
 * Keeps a pressed-or-not table indexed by key code, filled by the AWT key events, and once per
 * tick copies chosen keys into public flags for the game to read. Releasing a key also drives
 * screen changes: P toggles between play and pause, Escape exits, and Space leaves the tutorial.
 */
package input;

import Controller.Handler;

import States.State;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class KeyManager implements KeyListener {
    private boolean[] keys;
    public boolean up,down,left,right,create_egg,pause,quit,space;

    public boolean up_2, down_2, right_2, left_2,create_egg2;

    private Handler handler;
    private State state;

    public KeyManager(Handler handler){
        keys=new boolean[256];
        this.handler=handler;
    }

    public boolean enter;

    public void tick(){
        up=keys[KeyEvent.VK_W];
        down=keys[KeyEvent.VK_S];
        left=keys[KeyEvent.VK_A];
        right=keys[KeyEvent.VK_D];

        // Player-two keys are refreshed only in the two-player state and keep their last values
        // elsewhere. Space feeds both create_egg2 and space.
        if (handler.getState() == handler.getGame().PVP_GAME) {
            up_2 = keys[KeyEvent.VK_UP];
            down_2 = keys[KeyEvent.VK_DOWN];
            right_2 = keys[KeyEvent.VK_RIGHT];
            left_2 = keys[KeyEvent.VK_LEFT];
            create_egg2 = keys[KeyEvent.VK_SPACE];
        }
        space=keys[KeyEvent.VK_SPACE];
        pause=keys[KeyEvent.VK_P];
        quit=keys[KeyEvent.VK_ESCAPE];
        enter=keys[KeyEvent.VK_ENTER];
        state=handler.getState();
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // key codes beyond the table (e.g. the Windows key) are ignored
        if (e.getKeyCode()>=0 && e.getKeyCode()<keys.length){
            keys[e.getKeyCode()]=true;
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
        if (e.getKeyCode()>=0 && e.getKeyCode()<keys.length){
            keys[e.getKeyCode()]=false;
        }
        // These flags come from the last tick, not from this event. Releasing P therefore still
        // sees pause as true and toggles the screen, provided the key was held during a tick.
        if (pause){
            if (state==handler.getGame().GameState){
                handler.setState(handler.getGame().GamePaused);
            }
            else if (state==handler.getGame().GamePaused){
                    handler.setState(handler.getGame().GameState);
                }
            }
        if (quit){
            System.exit(0);
        }

        if (space && state==handler.getGame().TutState){
            handler.setState(handler.getGame().GameState);
        }


    }


    @Override
    public void keyTyped(KeyEvent e) {

    }

    public void ResetKeyTypedBooleans(){
        create_egg2=false;
    }

}
