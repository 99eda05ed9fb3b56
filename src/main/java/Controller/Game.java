/*
 * Owns the window, the input managers, the camera and every game state, and drives them from one
 * thread. start() spawns that thread, whose run() builds everything in Gameinit() and then loops
 * at a fixed 60 steps a second. Each step ticks input and the current state, then renders that
 * state. The current state is the static one held by State, so switching states here or through
 * Handler changes what the loop ticks and draws.
 */
package Controller;

import GFX.GameCam;

import Map.PvpMap;
import Map.TileMap;

import Scoring.HighScoreManager;

import States.GameOver;
import States.GamePaused;
import States.GameState;
import States.MenuState;
import States.PVP_GAME;
import States.State;
import States.TutState;
import States.YouWin;

import View.Display;

import input.KeyManager;
import input.MouseManager;

import java.awt.Graphics;
import java.awt.image.BufferStrategy;

import resourceLoader.Assets;

public class Game implements Runnable{
private int width;
private int height;
public String Title = "Tandoori on the Run";
private Display display;
private boolean isRunning = false;
private BufferStrategy buffer;
private Thread GameThread;
private Graphics gameGraphics;
private TileMap worldMap;
private PvpMap pvpMap;
public State Win;

public State GameOver;
public State GameState;
public State TutState;
public State MenuState;
public State GamePaused;
public State PVP_GAME;


private KeyManager KeyInput;
private MouseManager MouseInput;
private GameCam Camera;
private Handler handler;
private int HighScore;
private int Score;
private HighScoreManager hm;
    /**
     *
     * @param width width set
     * @param height height set
     */

    public Game(int width, int height){
        this.width = width;
        this.height = height;
    }

  @Override
  public void run() {

    Gameinit();

    int FPS = 60;
    // Nanoseconds per tick; the integer division gives 16666666 before the value widens to double.
    double timerPerTick = 1000000000/FPS;
    double delta = 0;
    long lastTime = System.nanoTime();
    long timer = 0;
    long ticks = 0;

    while (isRunning){
      long now = System.nanoTime();
      // delta counts elapsed time in tick units: after 20 ms it grows by about 1.2, so one step
      // runs and 0.2 carries over to the next pass. Only one step runs per pass, so a larger
      // backlog is worked off over later passes.
      delta +=(now - lastTime)/timerPerTick;
      timer +=now-lastTime;
      lastTime = now;

      if(delta >= 1){
        tick();
        render();
        ticks++;
        delta--;
      }
      // ticks counts the steps run in the current second, and it is zeroed along with timer once a
      // full second has passed.
      if(timer >=1000000000){
        ticks = 0;
        timer =0;
      }
    }
    stop();
  }

  private void Gameinit(){

      HighScoreManager hm = new HighScoreManager();
      Score = 30000;
      HighScore = hm.getHighScore();
      Assets.AssetsInit();

      // Handler is built first because the input managers, camera and states all take it. worldMap
      // and pvpMap have not been assigned by this point, so the Handler starts with both maps null
      // until its setters replace them.
      handler = new Handler(this, worldMap, pvpMap);
      KeyInput = new KeyManager(handler);
      MouseInput = new MouseManager(handler);
      Camera = new GameCam(handler, 0, 0);
      display = new Display(Title, width, height);
      // Mouse listeners go on both the frame and the canvas, so clicks and motion over either one
      // reach MouseInput; keys are heard only through the frame.
      display.getFrame().addKeyListener(KeyInput);
      display.getFrame().addMouseListener(MouseInput);
      display.getFrame().addMouseMotionListener(MouseInput);
      display.getCanvas().addMouseListener(MouseInput);
      display.getCanvas().addMouseMotionListener(MouseInput);

      PVP_GAME = new PVP_GAME(handler);
      GameOver = new GameOver(handler);
     GameState = new GameState(handler);
     MenuState = new MenuState(handler);
     GamePaused = new GamePaused(handler);
     TutState = new TutState(handler);
     Win = new YouWin(handler);
      State.setCurrent_state(MenuState);

  }

  private void tick(){
      // This is checked every tick, so while GameOver or Win stays current a new HighScoreManager
      // is made and addScore called on each tick.
      if(State.getcurrentState() == GameOver || State.getcurrentState() == Win){
          hm = new HighScoreManager();
          hm.addScore(Score);

      }

      // Input is polled before the state ticks, so the state reads this step's keys and mouse.
      KeyInput.tick();
      MouseInput.tick();
      if (State.getcurrentState()!= null){
          State.getcurrentState().tick();
      }


  }

  private void render(){
    buffer = display.getCanvas().getBufferStrategy();
    if (buffer == null){
      // The first render only creates a triple buffer and draws nothing; drawing starts on the
      // next step.
      display.getCanvas().createBufferStrategy(3);
      return;
    }

    gameGraphics = buffer.getDrawGraphics();
    gameGraphics.clearRect(0,0,width,height);
    //Draws here

      if (State.getcurrentState()!= null){
        State.getcurrentState().render(gameGraphics);
      }
    buffer.show();
    // show() flips the finished buffer to the screen, and the graphics context is released after
    // every frame.
    gameGraphics.dispose();

  }

  public KeyManager getKeyManager(){
      return KeyInput;
  }

  public GameCam getCamera(){
      return Camera;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public synchronized void start(){
      // Synchronized and guarded by isRunning, so repeated calls start at most one loop thread.
      if (isRunning)
          return;
      isRunning = true;
      GameThread = new Thread(this);
      GameThread.start();
    }

    public synchronized void stop(){
      if (!isRunning)
          return;
      isRunning = false;
      try {
          // Clearing isRunning makes the loop's while condition fail; join then waits for the loop
          // thread to finish.
          GameThread.join();
      } catch (InterruptedException e){
          e.printStackTrace();
      }
    }

    public MouseManager getMouseInput(){
        return MouseInput;
    }

    public State getState(){
        return State.getcurrentState();
    }

    public void setState(State state){
        State.setCurrent_state(state);
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public HighScoreManager getHm() {
        return hm;
    }

    public void setHm(HighScoreManager hm) {
        this.hm = hm;
    }

    public int getHighScore() {
        return HighScore;
    }

    public void setHighScore(int highScore) {
        HighScore = highScore;
    }
}
