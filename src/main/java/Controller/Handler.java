/*
 * Passes shared access to the game around: components hold one Handler and reach the window size,
 * input managers, camera, current state and score through it. The Handler keeps the two maps
 * itself. Most getters forward to Game, so they report Game's current values.
 */
package Controller;

import GFX.GameCam;

import Map.PvpMap;
import Map.TileMap;

import States.State;

import input.KeyManager;
import input.MouseManager;

public class Handler {
 private Game game;
 private TileMap map;
 private PvpMap pvpMap;

 public Handler(Game game, TileMap map, PvpMap pvpMap){
     setGame(game);
     this.map = map;
     this.pvpMap = pvpMap;
 }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public TileMap getMap() {
        return map;
    }

    public PvpMap getPvpMap() {
        return pvpMap;
    }

    public void setPvpMap(PvpMap pvpMap) {
        this.pvpMap = pvpMap;
    }

    public void setMap(TileMap map) {
        this.map = map;
    }
    /**
     * Sets the same field as setPvpMap.
     */
    public void setPvPMap(PvpMap map){pvpMap = map;}

    public KeyManager getKeyManager(){
        return game.getKeyManager();
    }

    public GameCam getCamera(){
        return game.getCamera();
    }
    
    public MouseManager getMouseListener(){
    	return game.getMouseInput();
    }

    public int getWidth(){
        return game.getWidth();
    }

    public int getHeight(){
        return game.getHeight();
    }

    public State getState(){
        return game.getState();
    }

    public void setState(State state){
        game.setState(state);
    }

    public void IncreaseScore(int x) {
        // Adds x to the game's score; a negative x lowers it, and int overflow wraps around.
        game.setScore(x + game.getScore());
    }
}
