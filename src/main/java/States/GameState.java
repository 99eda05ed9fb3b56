/*
 * Runs the single-player round. tick advances the world map and starts a one-second clock once,
 * and render draws the map, a timer strip and a health bar. The clock listener works only while
 * the shared isGame flag is set, so during a pause the Swing timer keeps firing but the countdown
 * and score penalty stop. Each second costs 100 points, and at zero the handler is switched to the
 * game-over state.
 */
package States;

import Controller.Handler;

import Map.PvpMap;
import Map.TileMap;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import resourceLoader.Assets;
import resourceLoader.Text;

public class GameState extends State {

    private TileMap worldMap;

    private PvpMap pvpMap;

    private Timer Timer_Clock;

    private int delay=1000;

    public int timelimit_game=300;

    private int healthChecker;

    public int getTimelimit_game() {
        return timelimit_game;
    }

    public void setTimelimit_game(int timelimit_game) {
        this.timelimit_game = timelimit_game;
    }

    private ActionListener taskPerformer = new ActionListener() {

        public void actionPerformed(ActionEvent evt) {
    if (isGame) {
        timelimit_game--;
        handler.IncreaseScore(-100);
        if (timelimit_game == 0) {
            handler.setState(handler.getGame().GameOver);
            Timer_Clock.stop();}
	    }
        }
    };

    private boolean timer_started = false;

    public GameState(Handler handler) {
        super(handler);
        worldMap = new TileMap(handler,Assets.world,true);
        handler.setMap(worldMap);

        Timer_Clock=new Timer(delay,taskPerformer);
        healthChecker=25;
    }

    @Override
    public void tick() {
        if (isGame) {
            worldMap.tick();
            check_and_start_timer();
        }
    }

    public void check_and_start_timer(){
        if (isGame && !timer_started){
            Timer_Clock.start();
            timer_started = true;
        }
    }

    @Override
    public void render(Graphics g) {
        worldMap.render(g);
        render_time(g);
        generateHealthBar(g);
    }

    public void render_time(Graphics g){
        g.setFont(new Font("serif", Font.BOLD, 40));
        g.setColor(Color.WHITE);
        // Formats seconds as minutes and two-digit seconds. For example, 300 gives 5:00, and 75
        // gives 1:15 (75/60 = 1, 15/10 = 1, 15%10 = 5).
        final String Time = String.valueOf(timelimit_game/60).concat(":").concat(String.valueOf((timelimit_game%60)/10)+String.valueOf((timelimit_game%60)%10));
        g.fillRect(0,0,1024,50);
        g.setColor(Color.BLACK);
        Text.DrawString(g,Time,920,40,false,Color.black,40);
    }


    public void generateHealthBar(Graphics health){
            health.setColor(Color.BLACK);
            // Drawn after render_time's white strip, so this black background and the red fill
            // cover the left 256 pixels of it. The red width comes from the bird's health, with
            // 100 filling all 256 pixels.
            health.fillRect(0,0,256,50);
            health.setColor(Color.RED);
        health.fillRect(0, 0, (int)(handler.getMap().getSpritemanager().getBird().getHealth() / 100 * 256.0), 50);
    }

    public void reset_State(){
        timelimit_game=300;
    }
}
