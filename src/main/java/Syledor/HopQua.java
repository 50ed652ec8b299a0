/*
 * Runs a pick-one-of-three gift box choice that reveals a flower and adds a random number of
 * points to Score.Diem. AddHopqua loads the textures and the red label font, then SetVitri builds
 * three touchable boxes in a row, a hidden flower sprite and a hidden "+points" label. Touching a
 * box calls setvisiblehoa, which on the first pick hides that box and calls ReplaceImage;
 * ReplaceImage draws the points with RandomIndex and moves the flower and label onto the box.
 * IsChon blocks further picks until ResetHopqua shows the boxes again and clears it.
 */
package Syledor;

import Music.SoundManager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.example.zgamepikachu.MySprite;
import com.example.zgamepikachu.Score;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class HopQua extends MySprite {

    public BitmapTextureAtlas item_BTAHopqua1;
    public BitmapTextureAtlas item_BTAHopqua2;
    public BitmapTextureAtlas item_BTAHopqua3;
    public BitmapTextureAtlas item_BTAHoa;
    public TextureRegion item_TRHopqua1;
    public TextureRegion item_TRHopqua2;
    public TextureRegion item_TRHopqua3;
    public TextureRegion item_TRHoa;

    public Sprite item_SPHopqua1;
    public Sprite item_SPHopqua2;
    public Sprite item_SPHopqua3;
    public Sprite item_SPHoa;

    /**
     * This list is static, so it is shared by every instance; each SetVitri call refills it with
     * its three boxes. addsprite attaches every entry in it.
     */
    public static ArrayList<Sprite> listsprite=new ArrayList<Sprite>();

    public Context contex;

    public ChangeableText String_LabelDiem;
    public static Font mFont;
    private BitmapTextureAtlas mFontTexture;

    public int xhoa=480;
    public int yhoa=190;

    public Sprite SelectHopqua=null;
    public int with=96;
    public int height=96;
    public boolean Change=false;
    /**
     * Holds the points from the last draw, which RandomIndex sets to the drawn value times ten;
     * its starting value makes the label first read +10.
     */
    public int diemcong=10;
    /**
     * This is set once a box has been picked, and setvisiblehoa refuses new picks while it stays
     * set.
     */
    public boolean IsChon=false;
    @Override
    public void onCreate(Context mcontext, Engine mengine, Camera mcamara) {
        ini(mcontext,mengine,mcamara);
        contex=mcontext;
        }

    @Override
    public void onLoadResources() {
        // Each box gets its own atlas, although all three load the same image.
        item_BTAHopqua1=new BitmapTextureAtlas(512,512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        item_TRHopqua1= BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAHopqua1,mContext,"Syledor/Qua.png",0,0);
        mEngine.getTextureManager().loadTexture(item_BTAHopqua1);

        item_BTAHopqua2=new BitmapTextureAtlas(512,512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        item_TRHopqua2= BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAHopqua2,mContext,"Syledor/Qua.png",0,0);
        mEngine.getTextureManager().loadTexture(item_BTAHopqua2);

        item_BTAHopqua3=new BitmapTextureAtlas(512,512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        item_TRHopqua3= BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAHopqua3,mContext,"Syledor/Qua.png",0,0);
        mEngine.getTextureManager().loadTexture(item_BTAHopqua3);

        item_BTAHoa=new BitmapTextureAtlas(512,512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        item_TRHoa=BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAHoa,mContext,"Syledor/Hoa/hoa2.png",0,0);
        mEngine.getTextureManager().loadTexture(item_BTAHoa);

        mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR);
        // mFont is static, so each onLoadResources call replaces the font that every instance
        // uses.
        mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 25, true, Color.RED);
        mEngine.getTextureManager().loadTexture(mFontTexture);
        mEngine.getFontManager().loadFont(mFont);
    }

    @Override
    public void onLoadScene(Scene mscene) {

    }

    public void AddHopqua(Scene scene) {
        // Resources are loaded before the sprites are built, so the regions and font exist when
        // SetVitri uses them. The boxes land at x 415, 520 and 625, all at y 260.
        onLoadResources();
        SetVitri(415, 260, scene);
    }

    public void SetVitri(int x, int y,Scene scene) {
        mScene = scene;
        item_SPHopqua1=new Sprite(x,y,with,height,item_TRHopqua1){
            @Override
            public boolean onAreaTouched(TouchEvent pSeneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Every press plays sound 2 and sets IsChon, even when setvisiblehoa ignored the
                // pick because a box was already chosen.
                if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
                    setvisiblehoa(this);
                    SoundManager.play(2);
                    IsChon=true;
                }

                return true;
            }
        };

        // x+=105 changes x before this sprite is made, so this box sits 105 px right of the first,
        // and the third box, built the same way, sits 210 px right of it.
        item_SPHopqua2=new Sprite(x+=105,y,with,height,item_TRHopqua2){
            @Override
            public boolean onAreaTouched(TouchEvent pSeneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
                    setvisiblehoa(this);
                    SoundManager.play(2);
                    IsChon=true;
                }

                return true;
            }
        };
        item_SPHopqua3=new Sprite(x+=105,y,with,height,item_TRHopqua3){
            @Override
            public boolean onAreaTouched(TouchEvent pSeneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSeneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
                    setvisiblehoa(this);
                    SoundManager.play(2);
                    IsChon=true;
                }

                return true;
            }
        };
        // The list is cleared first so that this static list holds only the three boxes from this
        // call.
        listsprite.clear();
        listsprite.add(item_SPHopqua1);
        listsprite.add(item_SPHopqua2);
        listsprite.add(item_SPHopqua3);

        item_SPHoa=new Sprite(xhoa,yhoa,85,80,item_TRHoa);
        item_SPHoa.setVisible(false);
        // The label sits 80 px right of the flower and is created with room for 50 characters, so
        // later setText calls with longer numbers still fit.
        String_LabelDiem=new ChangeableText(item_SPHoa.getX()+80,item_SPHoa.getY(),mFont,"+"+diemcong,50);
        String_LabelDiem.setVisible(false);
        addsprite();
        mScene.attachChild(item_SPHoa);
        mScene.attachChild(String_LabelDiem);
    }

    @Override
    public void onDestroy() {
    }

    public void addsprite(){
        for (Sprite item : listsprite){
            mScene.attachChild(item);
            mScene.registerTouchArea(item);
        }
    }

    public int RandomIndex(){
        Random ran=new Random();
        int[] list = {1,1,1,2,3,4,2,5,6,3,3,1,7,8,9,10,11};
        int index = ran.nextInt(list.length-1)+1;  // [  ) //vi trong bang co index tu 0 den length -1 chua bon syledor trong so 1 nen  neu tiep tuc lui di 1 vi tri se tao thanh 4 chi so o so 1
        // The index runs from 1 to 16, so list[0] is never picked and the points range from 10 to
        // 110. For example, index 13 gives list[13] = 8, so diemcong is 80, the label reads +80
        // and Score.Diem rises by 80.
        diemcong= list[index]*10;
        String_LabelDiem.setText("+"+diemcong);
        Score.Diem+=diemcong;
        return list[index];
    }

    /**
     * Each call draws points through RandomIndex, which adds to Score.Diem. It then moves the
     * flower to the picked box's position and keeps the label 80 px to its right. With a draw of 8
     * the image path is Syledor/Hoa/hoa8.png.
     */
    public void ReplaceImage(float xx, float yy){
        item_TRHoa=null;

        //change index
        String path="Syledor/Hoa/hoa"+RandomIndex()+".png";
        item_TRHoa=BitmapTextureAtlasTextureRegionFactory.createFromAsset(item_BTAHoa,mContext,path,0,0);

        item_SPHoa.setPosition(xx,yy);
        String_LabelDiem.setPosition(item_SPHoa.getX()+80,item_SPHoa.getY());
    }

    /**
     * This uses the static listsprite, so it shows the boxes from the most recent SetVitri call.
     * Clearing IsChon is what allows the next pick.
     */
    public void ResetHopqua(){
        for (Sprite item : listsprite){
            item.setVisible(true);
        }
        item_SPHoa.setVisible(false);
        String_LabelDiem.setVisible(false);
        IsChon=false;
    }

    public void setvisiblehoa(Sprite item){
        // A box is opened only when it is visible and nothing has been chosen yet, which keeps
        // Score.Diem from being credited twice in one round.
        if(item.isVisible()&&(!IsChon)) {
            item.setVisible(false);
            ReplaceImage(item.getX(), item.getY());
            item_SPHoa.setVisible(true);
            String_LabelDiem.setVisible(true);
            IsChon=true;

        }
    }
}
