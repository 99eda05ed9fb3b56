package States;

import Controller.Handler;

import java.awt.Graphics;

import resourceLoader.Assets;

/**
 * The controls screen shown after Play; Space leaves it through KeyManager.
 */
public class TutState extends State {

    public TutState(Handler handler) {
        super(handler);
    }

    @Override
    public void tick() {

    }

    @Override
    public void render(Graphics g) {
        g.drawImage(Assets.controls, 0, 0, null);
    }
}
