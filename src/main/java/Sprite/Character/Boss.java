/*
 * Boss enemy that patrols fixed map points, fires Bullet items with the bomb image while the bird
 * is in view, and sets the game to the win state when its health runs out. A Swing timer ticking
 * every 100 ms shares state with tick: it re-arms shooting after FireRate ticks, rerolls the
 * steering axis, forces a new patrol point every 20 ticks and runs the bullet cool-down.
 */
package Sprite.Character;

import Artificial_Intelligence.AI_type;

import Controller.Handler;

import Items.Bullet;

import Sprite.Direction;
import Sprite.MonsterName;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Timer;

import resourceLoader.Assets;

public class Boss extends Monster {


    public int getBullet_counter() {
        return bullet_counter;
    }

    public void setBullet_counter(int bullet_counter) {
        this.bullet_counter = bullet_counter;
    }

    /**
     * Counts shots fired since the last cool-down; firing stops at 100 until the timer resets it.
     */
    private int bullet_counter;
    private int FireRateLimit;
    private int FireRate;
    private int AIRate;
    public boolean randomizer_enable;
    /**
     * Holds 0 or 1 and is rerolled on each timer tick; 0 steers along x and 1 steers along y.
     */
    private int randomizer;
    HashMap<Integer, Integer> Destination;
    Iterator<Map.Entry<Integer, Integer>> it;
    boolean taken;
    Map.Entry<Integer, Integer> pair;
    //interval of the shooting timer in milliseconds
    private final int shootingDelay = 100;
    private Timer shootTimer;
    boolean shoot_one;

    //Constructor
    public Boss(Handler handler, int x, int y, int width, int height, int FireRate, AI_type AI_algorithm, int level_no) {
        super(handler, x, y, width, height, AI_algorithm, level_no);
        monster = Assets.monster_rage;

        angry = false;
        health = 500;
        body_bounds.width = width;
        body_bounds.height = height;
        // VisionBoxInit ran in the Monster constructor with the 50 by 50 body box, so this scaling
        // turns -64, -80, 250 by 250 into -128, -160, 1000 by 500.
        vision_box.x *= 2;
        vision_box.y *= 2;
        vision_box.width *= 4;
        vision_box.height *= 2;
        monster_name = MonsterName.BOSS;
        // shootChecker is a field initializer and already exists here; the timer runs from
        // construction and is stopped only on death.
        shootTimer = new Timer(shootingDelay, shootChecker);
        this.FireRate = FireRate;
        this.FireRateLimit = FireRate;
        this.AIRate = 20; //after 20 timer ticks
        this.shoot_one = true;
        shootTimer.start();
        monster_name = MonsterName.BOSS;
        Destination = new HashMap<>();
        Destination.put(1900, 730);
        Destination.put(1100, 80);
        Destination.put(1800, 60);
        Destination.put(1200, 500);
        Destination.put(1300, 700);
        Destination.put(1500, 100);
        Destination.put(1600, 300);
        // A HashMap keeps one value per key, so this repeated 1200 leaves seven points, visited in
        // hash order rather than the order written here.
        Destination.put(1200, 500);

        it = Destination.entrySet().iterator();
        speed = 5;
        taken=false;
    }
    /**
     * Holds one point in pair and steers toward it along the axis picked by randomizer, then
     * releases it once x or y equals the target exactly. When the iterator runs out it restarts,
     * and the held point stays in use until taken is cleared.
     */
    public void BossAI(){
        //iterating to all points available in the map
        if(it.hasNext()){
            if(taken==false){
                pair = it.next();
                taken = true;
            }
            //While neither coordinate matches, steer towards the point
            if (getX() != pair.getKey() && getY() != pair.getValue() ) {

                if(randomizer == 0){
                    if(pair.getKey() > getX())
                        setDirection(Direction.RIGHT);
                    if(pair.getKey() < getX())
                        setDirection(Direction.LEFT);}
                else{
                    if(pair.getValue() > getY())
                        setDirection(Direction.DOWN);
                    if(pair.getValue() < getY())
                        setDirection(Direction.UP);}
            }
            //when either coordinate is reached it will assign another point to traverse
            else{
                taken = false;}
        }
        //when the enemy arrives to it's last destination it will restart to traverse the points again.
        else{it = Destination.entrySet().iterator();}
    }
    @Override
    public void tick() {
        // The level check covers only the firing block; patrol, collision and movement below run
        // on every tick.
        if (level_no == handler.getMap().getLevel_no())
            if (shoot_one == true) {
                // The timer sets shoot_one back after FireRate ticks, so a FireRate of 5 allows at
                // most one firing attempt per 500 ms.
                shoot_one = false;
                CatchBirdBehaviour();
                if (health <= 0) {
                    alive = false;
                    shootTimer.stop();
                    handler.IncreaseScore(200*level_no);
                    handler.getMap().addEnemiesKilled();
                    handler.setState(handler.getGame().Win);

                }
            }

        BossAI();
        AddSpeed();
        // check collisions with bird
        CheckBirdCollision(xDir, yDir);
        SetMonsterImage();
        Move();
    }

    @Override
    protected void CatchBirdBehaviour() {
        if (Vision_Detection(xDir, 0) || Vision_Detection(0, yDir)) {
            if (bullet_counter < 100) {
                handler.getMap().getItemManager().addItem(new Bullet(handler, x, y, 5, Assets.bomb));
                bullet_counter++;
            } else
                System.out.println(" Cool down!");
        }
        if (caughtBird) {
            Damage(handler.getMap().getSpritemanager().getBird(), damage);
        }
    }


    //check the bullets shooting interval
    ActionListener shootChecker = new ActionListener() {
        private int count;
        boolean cooldown = false;

        @Override
        public void actionPerformed(ActionEvent e) {
                if (handler.getState() == handler.getGame().GameState) {
                    randomizer = Math.round((float) Math.random());
                    AIRate--;
                    if(AIRate<=0){
                        taken = false;
                        AIRate=20;
                    }
                    if (shoot_one == false) {
                        FireRate--;
                        if (FireRate <= 0) {
                            shoot_one = true;
                            FireRate = FireRateLimit;
                        }
                    }
                    // The pause lasts 41 ticks: count is set to 40 and decremented on the same
                    // tick, and the reset happens when it reaches -1, about 4.1 s later.
                    if (bullet_counter >= 100) {
                        System.out.println("Cool down mode entered");
                        if (cooldown == false) {
                            count = 40;
                            cooldown = true;
                        }
                        count--;
                    }

                    // count starts at 0 and only goes negative during cool-down; the 20 set here
                    // is replaced by 40 when the next cool-down starts.
                    if (count < 0) {
                        System.out.println("You can start shooting again !");
                        bullet_counter = 0;
                        cooldown = false;
                        count = 20;
                    }
                }
        }
    };


    @Override
    protected void SetMonsterImage() {
        monster = Assets.monster_rage;
    }
}
