/*
 * Base class for screens, keeping static state shared by all of them: one handler, the current
 * state, and a set of flags that say which screen is active.
 */
package States;

import Controller.Handler;

import java.awt.Graphics;

public abstract class State {

    protected static Handler handler;
    protected static boolean isMenu;
    protected static boolean isGame;
    protected static boolean isGameOver;
    protected static boolean isPaused;
    protected static boolean isTut;
    protected static boolean isWin;
    public State(Handler handler){
        // Every constructor overwrites the one static handler, and setCurrent_state needs it set
        // before its first call.
        State.handler=handler;
    }

    private static State currentState = null;

    public static State getcurrentState(){
        return currentState;
    }

    public static void setCurrent_state(State currentState){
        State.currentState = currentState;
        // All flags are cleared first, and at most one is then set. A state not listed here, such
        // as PVP_GAME, leaves every flag false.
        isWin=false;
        isTut=false;
        isMenu=false;
        isGame=false;
        isGameOver=false;
        isPaused=false;

        if (currentState==handler.getGame().MenuState){
            isMenu=true;
        }

        else if (currentState==handler.getGame().GameState){
            isGame=true;
        }

        else if (currentState==handler.getGame().GameOver){
            isGameOver=true;
        }

        else if(currentState==handler.getGame().GamePaused){
            isPaused=true;
        }
        else if(currentState==handler.getGame().TutState){
            isTut=true;
        }
        else if(currentState==handler.getGame().Win){
            isWin=true;
        }
    }

    public abstract void tick();

    public abstract void render(Graphics g);

}
