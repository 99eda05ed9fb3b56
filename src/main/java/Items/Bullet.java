/*
 * A projectile fired from a given point toward where the bird stands at construction; the heading
 * is fixed then and does not follow the bird. Each tick moves it along y and then x through
 * walkable tiles, then checks for a sprite hit.
 */
package Items;

import Controller.Handler;

import java.awt.Graphics;
import java.awt.Image;

public class Bullet extends Projectile {

	private Handler handler;

	private double birdX;
	private double birdY;
	private double turretX;
	private double turretY;
	private double refHeight;

	public Bullet(Handler handler, int x, int y, double damage_multiplier, Image item_type) {
		super(item_type, "Bullet", 1);
		this.handler = handler;
		// The multiplier scales a base of 10, so a multiplier of 1.5 deals 15.
		damage = 10 * damage_multiplier;
		CollisionBoxInit();
		birdX = handler.getMap().getSpritemanager().getBird().getX();
		birdY = handler.getMap().getSpritemanager().getBird().getY();
		turretX = x;
		turretY = y;
		speed = 5.0f;


		System.out.println(" this birds x pos " + birdX);
		System.out.println(" this birds y pos " + birdY);

		this.x = (int) turretX;
		this.y = (int) turretY;
		

		// This later value of 6 is the speed in effect.
		speed = 6;


		diffX = -(turretX - birdX);
		diffY = -(turretY - birdY);

		refHeight = Math.hypot(diffY, diffX);

		// Unit vector toward the bird: from (0,0) to (30,40) the distance is 50, giving (0.6, 0.8)
		// and steps of (3.6, 4.8) at speed 6.
		dX = diffX / refHeight;
		dY = diffY / refHeight;

		shot = false;
	}

	@Override
	protected Item createNew(int x, int y) {
		return null;
	}

	@Override
	public void tick() {
		Shoot();
	}

	private void Shoot() {
		AddSpeed();
		moveY();
		moveX();
		CheckSpriteCollision(xDir, yDir);
	}

	private void AddSpeed() {
		xDir = speed * dX;
		yDir = speed * dY;

	}

	@Override
	public void render(Graphics g) {
		if (handler != null) {
				render(g, (int)(x - handler.getGame().getCamera().getX_off()),
						(int)(y - handler.getGame().getCamera().getY_off()));
			} else {
					System.out.println("No handler for Bullet Projectile! Will not render!");
			}
		}

	@Override
	public void render(Graphics g, int x, int y) {
		g.drawImage(item_type, x, y, 32, 32, null);
	}

}
