/*
 * Holds the two-player map. The constructor builds it from the pvp world asset and registers it
 * with the handler, and tick and render only delegate to it.
 */
package States;

import Controller.Handler;

import Map.PvpMap;

import Sprite.Character.Bird;
import Sprite.Character.Bird2;

import java.awt.Graphics;

import resourceLoader.Assets;

public class PVP_GAME extends State {

    private PvpMap pvpMap;
    private Bird bird1;
    private Bird2 bird2;

    public PVP_GAME(Handler handler) {
        super(handler);
        pvpMap= new PvpMap(handler, Assets.pvp_world);
        handler.setPvpMap(pvpMap);
    }

    @Override
    public void tick() {
        pvpMap.tick();
    }

    @Override
    public void render(Graphics g) {
        pvpMap.render(g);
    }
}
