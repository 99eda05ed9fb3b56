/*
 * An egg for the PvP mode that flies straight in the second bird's direction as it was at
 * construction. Its velocity is not fixed: each tick adds speed to the moving axis, so the egg
 * speeds up. It moves only while inside the screen, and once it is outside, the next render flags
 * it shot instead of drawing it.
 */
package Items;

import Controller.Handler;

import Sprite.Direction;

import java.awt.Color;
import java.awt.Graphics;

import resourceLoader.Assets;

public class Egg2 extends Projectile{

    public Egg2(Handler handler, int x, int y, double angle) {
        super(Assets.egg_32, "Egg Bullet", 0);
        this.x = x;
        this.y = y;
        speed = 1.5f;
        colour = Color.YELLOW;
        shot = false;
        CollisionBoxInit();
        direction = handler.getPvpMap().getBird2().getDirection();
    }

    @Override
    public void tick() {
        Shoot();
    }

    /**
     * Each tick adds 1.5 to the moving axis, so the egg steps 1.5, 3 and then 4.5 pixels on its
     * first three ticks. A direction outside these four, such as STATIONARY, leaves both axes at
     * zero.
     */
    private void AddSpeed() {
        switch(direction){
            case UP:
                yDir -= speed;
                break;
            case DOWN:
                yDir += speed;
                break;
            case LEFT:
                xDir -= speed;
                break;
            case RIGHT:
                xDir += speed;
                break;
            default:
                break;
        }

        if(stayActive()){
            Move();
        }

    }

    private Color colour;
    private double diffX;
    private double diffY;

    private double rad;

    @Override
    public void render(Graphics g) {
        if (handler != null) {
                if (stayActive())
                    render(g, (int)(x - handler.getGame().getCamera().getX_off()),
                               (int)(y - handler.getGame().getCamera().getY_off()));
                else {
                    System.out.println("Egg has been shot");
                    // An egg that has left the screen is flagged shot here instead of being drawn.
                    shot = true;
                }
        } else {
            System.out.println("No handler for Egg Projectile! Will not render!");
        }

    }



    @Override
    public void render(Graphics g, int x, int y){
        g.drawImage(item_type, x, y, 16, 16, null);
    }

    private void update() {
        if (x < handler.getGame().getWidth() && y < handler.getGame().getHeight()){
            x = (int) (x + xDir);
            y = (int) (y + yDir);
        }
    }

    private boolean stayActive() {
        // The bounds are strict, so a position exactly on 0, or on the width or height, counts as
        // outside.
        if (x < handler.getGame().getWidth() && x > 0 && y > 0 && y < handler.getGame().getHeight())
            return true;
        else
            return false;
    }

    @Override
    public Item createNew(int x, int y) {
        Egg2 egg = new Egg2(handler, x, y, 0);
        egg.setPosition(x, y);
        return egg;
    }



    private void Shoot() {
        AddSpeed();
    }

}
