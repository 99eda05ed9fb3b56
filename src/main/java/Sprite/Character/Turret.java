/*
 * Stationary monster that fires bullets whenever the bird is inside its vision box, limited by a
 * fire-rate timer and a 100-bullet cool-down. It neither moves nor reacts to contact. Its timer
 * shares shoot_one, bullet_counter and FireRate with tick, works like the Boss one and stops when
 * the turret dies.
 */
package Sprite.Character;

import Artificial_Intelligence.AI_type;

import Controller.Handler;

import Items.Bullet;

import Sprite.MonsterName;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import resourceLoader.Assets;

public class Turret extends Monster{



    public int getBullet_counter() {
        return bullet_counter;
    }

    public void setBullet_counter(int bullet_counter) {
        this.bullet_counter = bullet_counter;
    }

    private int bullet_counter;
    private int FireRateLimit;
    private int FireRate;
    private int VisionX;
    private int VisionY;

    private final int shootingDelay=100;
    private Timer shootTimer;
    boolean shoot_one;
    /**
     * Unlike Monster.tick, this skips AI, speed, collision and movement, so only firing and the
     * death check happen.
     */
    @Override
    public void tick() {
        if (level_no == handler.getMap().getLevel_no())
            if (shoot_one == true) {
                shoot_one = false;
                CatchBirdBehaviour();

                if (health <= 0) {
                    alive = false;
                    shootTimer.stop();
                    // Each kill adds 50 times the level number, so 100 on level 2.
                    handler.IncreaseScore(50*level_no);
                    handler.getMap().addEnemiesKilled();

                }
            }
    }



    public Turret(Handler handler, int x, int y, int width, int height,int VisionX,int VisionY, int fireRate, AI_type AI_algorithm, int level_no) {
        super(handler, x, y, width, height, AI_algorithm, level_no);
        health = 300;
        monster = Assets.turret;
        bullet_counter = 0;
        body_bounds.width = width;
        body_bounds.height = height;
        // body_bounds.x is still 8 from CollisionBoxInit, so a VisionX of 100 places the box 108
        // pixels right of the turret's x.
        vision_box.x = body_bounds.x + VisionX;
        vision_box.y = body_bounds.y + VisionY;
        // The box is sized from the game window: an 800 by 600 window gives a width of 400 and a
        // height of 300 - 50 = 250.
        vision_box.width = handler.getGame().getWidth()/2;
        vision_box.height =handler.getGame().getHeight()/2-handler.getGame().getWidth()/16;
        shootTimer = new Timer(shootingDelay,shootChecker);
        this.FireRate = fireRate;
        this.FireRateLimit = fireRate;
        this.shoot_one = true;
        shootTimer.start();
        monster_name = MonsterName.TURRET;

    }
    /**
     * Follows the same schedule as the Boss timer: one firing attempt per FireRate ticks of 100
     * ms, and after 100 bullets a pause of 41 ticks before bullet_counter returns to 0.
     */
    ActionListener shootChecker=new ActionListener(){
        private  int count;
        boolean cooldown=false;
        @Override
        public void actionPerformed(ActionEvent e) {

            if(handler.getState()==handler.getGame().GameState) {
                if (shoot_one == false) {
                    FireRate--;
                    if (FireRate <= 0) {
                        shoot_one = true;
                        FireRate = FireRateLimit;
                    }
                }
                if(bullet_counter>=100) {
                    if (cooldown == false) {
                        count = 40;
                        cooldown = true;
                    }
                    count--;
                }

                if(count<0) {
                    bullet_counter = 0;
                    cooldown = false;
                    count = 20;
                }
            }
        }
    };

    @Override
    protected void CatchBirdBehaviour() {
        if (Vision_Detection(xDir, 0) || Vision_Detection(0,yDir)) {
           if(bullet_counter<100) {
               handler.getMap().getItemManager().addItem(new Bullet(handler, x, y, 3, Assets.bullet));
               System.out.println("Bullet has been created!");
               bullet_counter++;
           }
        }
    }

    @Override
    protected void SetMonsterImage() {
        monster = Assets.turret;

    }
}
