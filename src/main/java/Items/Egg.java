/*
 * An egg thrown from the bird toward the mouse pointer, with its heading fixed at construction.
 * Each tick it moves by speed times a unit vector, and Projectile.Move tests each axis for sprite
 * hits and walkable tiles. A hit or a blocked tile sets shot.
 */
package Items;

import Controller.Handler;

import java.awt.Graphics;

import resourceLoader.Assets;

public class Egg extends Projectile{

    private Handler handler;

    private double birdX;
    private double birdY;
    private double mouseX;
    private double mouseY;
    private double refHeight;
    private double mouseXCam;
    private double mouseYCam;
    public Egg(Handler handler) {
        super(Assets.egg_32, "Egg Bullet", 0);
        // Damage grows with the level number: level 0 gives 7.5 and level 1 gives 22.5.
        damage = 15 * (0.5 + handler.getMap().getLevel_no());
        this.handler = handler;
        birdX = handler.getMap().getSpritemanager().getBird().getX();
        birdY = handler.getMap().getSpritemanager().getBird().getY();

        mouseXCam = handler.getMouseListener().getxMouse() - handler.getCamera().getX_off();
        mouseX = handler.getMouseListener().getxMouse();
        mouseYCam = handler.getMouseListener().getyMouse() - handler.getCamera().getY_off();
        mouseY = handler.getMouseListener().getyMouse();

        x = (int) birdX;
        y = (int) birdY;
        speed = 6;


        // The heading uses the raw mouse coordinates, not the camera-adjusted mouseXCam and
        // mouseYCam.
        diffX = mouseX - birdX;
        diffY = mouseY - birdY;

        refHeight = Math.hypot(diffY, diffX);

        // Unit direction vector. A mouse exactly on the bird gives NaN in both components, and
        // such an egg is dropped at once.
        dX = diffX / refHeight;
        dY = diffY / refHeight;

        shot = refHeight == 0;
        
        CollisionBoxInit();
        // Halves the collision box, which stays anchored at its top-left corner.
        bounds.width = bounds.width / 2;
        bounds.height = bounds.height / 2;
    }

    @Override
    public void tick() {
        Shoot();
    }

    private void Shoot() {
        AddSpeed();
        Move();
    }

    private void AddSpeed() {
        xDir = speed * dX;
        yDir = speed * dY;

    }

    @Override
    public void render(Graphics g) {
        if (handler != null) {
        	 // In the PvP state the egg is drawn at its raw position, without the camera offset.
        	 if (handler.getState() != handler.getGame().PVP_GAME) {
                 render(g, (int)(x - handler.getGame().getCamera().getX_off()),
                         (int)(y - handler.getGame().getCamera().getY_off()));
        	 }else {
        		 render(g, x, y);
        	 }
        } 
    }

    @Override
    public void render(Graphics g, int x, int y){
        g.drawImage(item_type, x, y, 16, 16, null);
    }

    @Override
    public Item createNew(int x, int y) {
        // The new egg takes its heading from the bird and mouse at this moment; only its position
        // comes from x and y.
        Egg egg = new Egg(handler);
        egg.setPosition(x, y);
        return egg;
    }
}
