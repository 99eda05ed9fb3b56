/*
 * Builds a 1024 by 768 game and starts its loop thread.
 */
package Controller;

  public class Launcher {
    public static void main(String[] args){
        Game Tandoori_On_The_Run = new Game(1024, 768);
        Tandoori_On_The_Run.start();
    }

  }
