package States;

import Controller.Handler;

import java.awt.Color;
import java.awt.Graphics;

import resourceLoader.Assets;
import resourceLoader.Text;

/**
 * Win screen, shown when the boss is slain, with the final score.
 */
public class YouWin extends State {

    public YouWin(Handler handler) {
        super(handler);
    }

    @Override
    public void tick() {

    }

    @Override
    public void render(Graphics g) {
        g.drawImage(Assets.win, 0, 0, null);
        final String s="YOUR SCORE ".concat(String.valueOf(handler.getGame().getScore()));
        Text.DrawString(g, s, 400, 600, false, Color.black, 50);
    }
}
