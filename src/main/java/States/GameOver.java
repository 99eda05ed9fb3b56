/*
 * Shows the final screen and ends the program. render draws the background and the current score.
 * Each tick tries to start a one-second Swing timer, but it starts at most once and only after the
 * game-over flag is set. The timer's listener counts timeLeft down and exits the process when it
 * reaches zero.
 */
package States;

import Controller.Handler;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import resourceLoader.Assets;
import resourceLoader.Text;

public class GameOver extends State {

    private Timer Timer_End;

    private int delay=1000;
    private int timeLeft = 11;
    /**
     * Runs on the Swing event thread once per second. Counting down from 11, it reaches 0 on the
     * eleventh firing, about 11 seconds after the timer starts.
     */
    private ActionListener taskPerformer = new ActionListener() {


        @Override
        public void actionPerformed(ActionEvent e) {
            timeLeft--;
            if (timeLeft <= 0) {
                timeLeft = 10;
                Timer_End.stop();
                System.exit(0);
            }
        }
    };

    private boolean timer_started = false;

    public GameOver(Handler handler) {
        super(handler);
        Timer_End=new Timer(delay,taskPerformer);
    }

    @Override
    public void tick() {
        check_and_start_timer();
    }

    @Override
    public void render(Graphics g) {
        g.drawImage(Assets.tandoori, 0, 0,null);
        g.setColor(Color.BLACK);
        final String s="YOUR SCORE ".concat(String.valueOf(handler.getGame().getScore()));
        Text.DrawString(g, s, 400, 600, false, Color.black, 50);
    }

    public void check_and_start_timer(){
        if (isGameOver && !timer_started){
            Timer_End.start();
            timer_started = true;
        }
    }

    public Timer getTimer_End() {
        return Timer_End;
    }

    public void setTimer_end(Timer Timer_End) {
        this.Timer_End = Timer_End;
    }
}
