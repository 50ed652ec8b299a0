/*
 * Shows one touchable bonus sprite and turns a random bonus code into changes to shared game
 * state. The usual order is onCreate, then onLoadResources to load the texture, then LoadEffect to
 * build the hidden sprite. After that, setvitri and AddEffect place and show the sprite, and a tap
 * hides it, calls XuliBonus and sends it back to Default. Effects are written to static fields of
 * Score and EatItem and to this class's static flags, which resetbonus and khoitao clear.
 */
package Syledor;

import android.content.Context;

import com.example.zgamepikachu.EatItem;
import com.example.zgamepikachu.ItemPikachu;
import com.example.zgamepikachu.ManagerPikachu;
import com.example.zgamepikachu.MySprite;
import com.example.zgamepikachu.Score;

import java.util.Random;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BonusItem extends MySprite {

    public BitmapTextureAtlas item_BTA;
    public TextureRegion item_TR;
    public Sprite item_SP;

    public int X=100;
    public int Y=100;

    /**
     * Bonus code from the last RandomBonus draw, or -1 before any draw. XuliBonus acts on this
     * value.
     */
    public static int valuebonus=-1;
    /**
     * XuliBonus sets bonusfreezo and bonuscompletelevel to true, while in this class Isstart and
     * Isrunning are only ever cleared.
     */
    static public boolean bonuscompletelevel=false;
    static public boolean bonusfreezo=false;
    static public boolean Isstart=false;
    static public boolean Isrunning=false;

    @Override
    public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
        ini(mcontext, mengine, mcamara);
    }

    @Override
    public void onLoadResources() {
            item_BTA=new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            item_TR=BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTA,mContext,"Syledor/item/bo2.png",0,0);
            mEngine.getTextureManager().loadTexture(item_BTA);
        }

    @Override
    public void onLoadScene(Scene mscene) {

    }

    /**
     * The sprite is built from item_TR, so onLoadResources must run first, and every method below
     * that touches item_SP needs this call before it.
     */
    public void LoadEffect(Scene scene){
        mScene=scene;
        Random ran=new Random();
        item_SP=new Sprite(50,400,64,64,item_TR) {
            @Override
            public boolean onAreaTouched(TouchEvent pSeneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // The visibility check makes a bonus count once per showing: the first ACTION_DOWN
                // hides it, so later taps skip the effect until AddEffect shows it again.
                // Returning true consumes every touch on this area.
                if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_DOWN&&item_SP.isVisible()){
                    item_SP.setVisible(false);
                    XuliBonus();
                    Default();
                }
                return true;
            }
        };
        item_SP.setZIndex(1);
        mScene.attachChild(item_SP);
        mScene.registerTouchArea(item_SP);
        item_SP.setVisible(false);

    }

    /**
     * Places the bonus on the coordinates of a randomly chosen pikachu tile. The list must not be
     * empty, because nextInt needs a positive bound.
     */
    public void setvitri() {
        Random ran = new Random();
        int item = ran.nextInt(ManagerPikachu.listpikachu.size());
        ItemPikachu pikachu = ManagerPikachu.listpikachu.get(item);
        item_SP.setPosition(pikachu.x, pikachu.y);
    }

    public void AddEffect(){

        item_SP.setVisible(true);
        item_TR=null;
        // Each call also makes a fresh RandomBonus draw, which updates valuebonus, the value a
        // later tap hands to XuliBonus.
        String path = "Syledor/item/bo"+ RandomBonus() +".png";
        item_TR=BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTA,mContext,path,0,0);

}
    public int RandomBonus(){
        Random ran=new Random();
        // The table has 17 weighted entries: code 1 appears three times, codes 2, 3, 4 and 11
        // twice each, and codes 5 to 10 once each, so code 1 comes up with chance 3/17 and code 10
        // with 1/17.
        int list[] = {1,11,1,2,4,4,2,5,6,3,3,1,7,8,9,10,11};
        int index=ran.nextInt(list.length);
        valuebonus=list[index];
        return list[index];
    }

    //time 11
    //map la 10

    public void XuliBonus(){
        // Codes 5 to 9 all give a flat 20 points, while codes 1, 2 and 3 instead change
        // EatItem.diemcong, which resetbonus sets back to 5.
        if (valuebonus==5||valuebonus==6||valuebonus==7||valuebonus==8||valuebonus==9) {
            Score.Diem+=20;
        }
        if(valuebonus==10){
            bonuscompletelevel=true;;
        }
        if(valuebonus==11){
            Score.time+=10;
            // The value is capped at 100: with time at 95 the bonus gives 105, which is stored as
            // 100.
            if(Score.time>100) Score.time=100;
        }
        if(valuebonus==4){
            bonusfreezo=true;
        }
        if(valuebonus==2){
            EatItem.diemcong = 20;
        }
        if(valuebonus==3){
            EatItem.diemcong =15;
        }
        if(valuebonus==1){
            EatItem.diemcong=10;
        }
    }
    public void resetbonus(){

        // Restores the values XuliBonus can change, but valuebonus keeps its last draw.
        EatItem.diemcong = 5;
        bonusfreezo=false;
        bonuscompletelevel=false;
        Isrunning=false;
        Isstart=false;

    }

    public void Default(){
        item_SP.setPosition(50, 300);
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Clears the flags, parks the sprite and hides it, so item_SP must already exist from
     * LoadEffect.
     */
    public void khoitao() {
        resetbonus();
        Default();
        Isstart=false;
        item_SP.setVisible(false);

    }
}
