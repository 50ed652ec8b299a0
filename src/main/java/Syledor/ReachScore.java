/*
 * Loads a 5 by 8 tiled sheet and plays it as an animated effect on demand. LoadEffect loads the
 * texture, then builds a sprite scaled three times, starts it and hides it. AddEffect later
 * restarts the animation and shows the sprite.
 */
package Syledor;

import android.content.Context;

import com.example.zgamepikachu.MySprite;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class ReachScore extends MySprite{
    public BitmapTextureAtlas item_BTA;
    public TiledTextureRegion item_TR;
    /**
     * The field is static so that the static AddEffect can reach it; it holds the sprite from the
     * most recent LoadEffect call and is null before any such call.
     */
    public static AnimatedSprite item_SP;
    @Override
    public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
        ini(mcontext,mengine,mcamara);
    }

    @Override
    public void onLoadResources() {
        item_BTA=new BitmapTextureAtlas(1024,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        item_TR= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(item_BTA,mContext,"Syledor/effect_009.png",0,0,5,8);
        mEngine.getTextureManager().loadTexture(item_BTA);
    }

    @Override
    public void onLoadScene(Scene mscene) {

    }

    public void LoadEffect(Scene scene){
        onLoadResources();
        mScene=scene;
        item_SP=new AnimatedSprite(65,-17,item_TR);
        item_SP.setScale(3);
        // Each frame lasts 10 ms, so one pass over the 40 tiles takes 400 ms, and false means the
        // animation does not loop.
        item_SP.animate(10,false);
        mScene.attachChild(item_SP);
        item_SP.setVisible(false);
    }
    private  static boolean touch=false;
    public static void AddEffect(){
        // Restarts the animation with 10 ms frames and a loop count of 1, then makes the sprite
        // visible.
        item_SP.animate(10,1);
        item_SP.setVisible(true);
    }

    @Override
    public void onDestroy() {

    }
}
