package com.main;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.MoreTextBackgrounds;
import androidx.activity.TextEffectItems;
import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;
import com.bean.Note_Photo;
import com.bean.Note_Photo_;
import com.bean.ToolItem;

import config.AppConfig;

import store.EntityBox;

import app.ui.FramePickerDialog;
import app.ui.BackgroundTask;
import app.ui.StickerDialog;
import app.ui.CollageActivity;
import app.ui.QueryTask;

import editor.BaseEditorActivity;
import app.ui2.BackgroundPicker;
import app.ui2.AlbumItemListener;
import app.ui2.ItemClickListener3;
import app.ui2.PhotoFrameClickListener;
import app.ui2.DialogCallback;
import app.ui2.LightTextListener;
import app.ui2.PhotoPickListener;
import app.ui2.ShapeSelectCallback;
import app.ui2.PageSelectCallback;
import app.ui2.AnchoredPopupListener;
import app.ui2.PhotoFrameCallback;
import app.ui2.PhotoFrameDownloadTask;
import app.ui2.ItemClickListener2;
import app.ui2.ItemLongPressListener;
import app.ui2.FrameMenuRenderer;
import app.ui2.TutorialClickCallback;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import sticker.StickerData;

import data.AppDataHolder;

import ui.Toaster;

import util.AccessHelper;
import util.PathUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PhotoFramesItem_Activity extends BaseEditorActivity {

    public static final int DEFAULT_INDEX = 0;
    public final ArrayList<String> randomFrameIds = new ArrayList<>();
    public FramePickerDialog frameLoadDialog;
    public EntityBox<Note_Photo> noteBox;

    // Stores the baby frame entries once, when none of them are saved yet.
    public static void seedBabyFrames(EntityBox<Note_Photo> box) {
        QueryBuilder<Note_Photo> queryBuilder = box.query();
        queryBuilder.e(Note_Photo_.frameGroup, "ID_FRAME_FACE_BABY");
        queryBuilder.e(Note_Photo_.folder, "AFaceChange");
        Query<Note_Photo> query = queryBuilder.a();

        List<Note_Photo> savedFrames = query.a();
        // The query is closed before the size check, so it is released on the early-return path as
        // well.
        query.close();

        int savedCount = savedFrames.size();

        // Any single stored entry with this group and folder stops the seeding, so calling this
        // again never duplicates the list, and a run that stored only some entries is also treated
        // as done.
        if (savedCount > 0) {
            return;
        }

        // Thumbnails and frames use different prefixes. For example, entry 1 becomes
        // "/Thumb/baby1_zpsyx7cut72.jpg" for the thumbnail and "/baby1_zpsowdbmfnz.png" for the
        // frame.
        String thumbPrefix = "/Thumb/";
        String framePrefix = "/";
        String folder = "AFaceChange";
        String group = "ID_FRAME_FACE_BABY";
        // All seeded entries share this type value.
        int type = 2;

        //#region items
        box.put(new Note_Photo(group, thumbPrefix + "baby1_zpsyx7cut72.jpg", framePrefix + "baby1_zpsowdbmfnz.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby2_zpsotptjjia.jpg", framePrefix + "baby2_zpsjaz3rkkt.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby3_zpsimgl6shf.jpg", framePrefix + "baby3_zpsbczy1bs3.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby4_zpspkjhcjej.jpg", framePrefix + "baby4_zpsdhwe1jlj.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby5_zpsz6n1q6ad.jpg", framePrefix + "baby5_zpsrwgk55tf.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby6_zpsfggwceo6.jpg", framePrefix + "baby6_zpszyk74bru.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby7_zpsdfslb99r.jpg", framePrefix + "baby7_zpsktkgdhnx.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby8_zpsemhyifb8.jpg", framePrefix + "baby8_zpsu4cf9jty.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby9_zpsrkoxbaik.jpg", framePrefix + "baby9_zps8tlub2hp.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby10_zpsac5hrf7d.jpg", framePrefix + "baby10_zpsibocsztc.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby11_zpsd2ubmtio.jpg", framePrefix + "baby11_zpszfgckqkz.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby12_zpskqder5e4.jpg", framePrefix + "baby12_zps6aorktsr.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby13_zpsxgq3mg3r.jpg", framePrefix + "baby13_zpse7ly0mkr.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby14_zps7zl1m9cy.jpg", framePrefix + "baby14_zpsjh1ymbqr.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby15_zpswlpuza3r.jpg", framePrefix + "baby15_zpsa3wazg7i.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby16_zpsdn6sedif.jpg", framePrefix + "baby16_zpsqektkjoj.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby17_zpswploxy3u.jpg", framePrefix + "baby17_zpsxcdmllyj.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby18_zps53iaqnhs.jpg", framePrefix + "baby18_zpsw9pajtxx.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby19_zps30oxtztk.jpg", framePrefix + "baby19_zpsltsnejxn.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby20_zpsdae0gac8.jpg", framePrefix + "baby20_zps31v5w40c.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby21_zpspitmhnkm.jpg", framePrefix + "baby21_zpswf7qegpn.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby22_zps5zgzapxi.jpg", framePrefix + "baby22_zpsplhzd9js.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby23_zpscd7mbjei.jpg", framePrefix + "baby23_zps42p2mf4m.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby24_zpsqxldf5ay.jpg", framePrefix + "baby24_zpsakpc3jys.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby25_zpsivjow1gf.jpg", framePrefix + "baby25_zpst2ma5fck.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby26_zps0uem3lrb.jpg", framePrefix + "baby26_zpsrn1vpzjb.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby27_zpslaaysj6r.jpg", framePrefix + "baby27_zpsz5y1dpgu.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby28_zpsa28ikqp7.jpg", framePrefix + "baby28_zps6uge6dp4.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby29_zpsockxfiib.jpg", framePrefix + "baby29_zpszg9yapl3.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby30_zpsvqxdcclp.jpg", framePrefix + "baby30_zpsm8lu2ntg.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby31_zpshfrblvgs.jpg", framePrefix + "baby31_zpsgo1pbekk.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby32_zpsanxecjoq.jpg", framePrefix + "baby32_zpsbe18brfd.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby33_zpsfr2l0qzd.jpg", framePrefix + "baby33_zpsewgycoqb.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby34_zpsln351qia.jpg", framePrefix + "baby34_zpsvnanps70.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby35_zpsuboqjghi.jpg", framePrefix + "baby35_zpsle2g8tlj.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby36_zpszdyibnqz.jpg", framePrefix + "baby36_zpsb2cefvzv.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby37_zpshnbxrlpq.jpg", framePrefix + "baby37_zpshintwsjx.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby38_zpsemuipbzs.jpg", framePrefix + "baby38_zpsvr3ploen.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby39_zpsnvyxecjy.jpg", framePrefix + "baby39_zpshuydno8b.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby40_zpsinktthmq.jpg", framePrefix + "baby40_zpsbq5xngj2.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby41_zps8sutbqpc.jpg", framePrefix + "baby41_zps9pkrchzd.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby42_zpsvdsi6l20.jpg", framePrefix + "baby42_zps3lnedjiy.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby43_zps1yf4c7pg.jpg", framePrefix + "baby43_zpsz4ispx74.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby44_zpso5uv7fyv.jpg", framePrefix + "baby44_zpsppzuye4q.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby45_zpsksxbgz2x.jpg", framePrefix + "baby45_zps6vsclltj.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby46_zpswgfv3oee.jpg", framePrefix + "baby46_zps5gqtjlr6.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby47_zpsaiwo2qah.jpg", framePrefix + "baby47_zpsgwlcqupr.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby48_zps3h2p6pzx.jpg", framePrefix + "baby48_zpsdimzzd3o.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby49_zpssmg5wdaw.jpg", framePrefix + "baby49_zpszea0r19k.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby50_zpssxlebm61.jpg", framePrefix + "baby50_zpsnlhox0wr.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby51_zpseacf4mze.jpg", framePrefix + "baby51_zpsx1cznwyv.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby52_zpsmz3syig2.jpg", framePrefix + "baby52_zpsxkbqvugx.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby53_zpsq0pxjveh.jpg", framePrefix + "baby53_zpsuwlzkpa2.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby54_zpsywdgjskm.jpg", framePrefix + "baby54_zpspnint2wq.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby55_zpspyygkxjr.jpg", framePrefix + "baby55_zpsg9ijajf3.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby56_zpskdxeycol.jpg", framePrefix + "baby56_zps2umb1sca.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby57_zps3pcbih7f.jpg", framePrefix + "baby57_zpsy891gdly.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby58_zpsvvzagm30.jpg", framePrefix + "baby58_zpshhnq9otz.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby59_zpsjcbych8e.jpg", framePrefix + "baby59_zpso8l2yd53.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby60_zpscbzyktfe.jpg", framePrefix + "baby60_zps2qkvuxze.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby61_zpsssi37sgo.jpg", framePrefix + "baby61_zpsltbsbtzb.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby62_zpsbrpebbjf.jpg", framePrefix + "baby62_zpszdc4eim4.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby63_zpsivd9ctfv.jpg", framePrefix + "baby63_zpsbf2idug7.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby64_zpstgx1hls8.jpg", framePrefix + "baby64_zpsbhl4yalt.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby65_zpsriqvgiel.jpg", framePrefix + "baby65_zps0wk1ayjh.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby66_zps7eiqrqb7.jpg", framePrefix + "baby66_zpsqtffg9gp.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby67_zps6w2uhbmd.jpg", framePrefix + "baby67_zpsjjtvvauo.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby68_zps2vo6rj0a.jpg", framePrefix + "baby68_zpsedadsyds.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby69_zps7rdchm8h.jpg", framePrefix + "baby69_zpsh9eu9cwe.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby70_zpsilzh7gew.jpg", framePrefix + "baby70_zpsra4xf40d.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby71_zpso1jvxb2h.jpg", framePrefix + "baby71_zpsau3nnpag.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby72_zpsnmisbksv.jpg", framePrefix + "baby72_zpspjg6t4il.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby73_zpszydwjsfj.jpg", framePrefix + "baby73_zpsmewdmogs.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby74_zpsn35btnum.jpg", framePrefix + "baby74_zps6je7r3gv.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby75_zpsjwxxcmkf.jpg", framePrefix + "baby75_zpsbsulwskr.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby76_zpsdvyhtlia.jpg", framePrefix + "baby76_zpsc8kmzcon.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby77_zpstogass2a.jpg", framePrefix + "baby77_zpsbktncbff.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby78_zpsieievnhg.jpg", framePrefix + "baby78_zpsehvucvrn.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby79_zpsbppem0ii.jpg", framePrefix + "baby79_zpsm6xsbokz.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby80_zps7eklazyr.jpg", framePrefix + "baby80_zps4y3yzjeq.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby81_zps52ejnq4j.jpg", framePrefix + "baby81_zpsnsohux00.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby82_zpsljtngvvs.jpg", framePrefix + "baby82_zpsxcxf2h7f.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby83_zpsxnnjc68o.jpg", framePrefix + "baby83_zpsjmuxrdk8.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby84_zpsc3bgpxrj.jpg", framePrefix + "baby84_zpsyrkkd7ge.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby85_zpso5as2cjq.jpg", framePrefix + "baby85_zpsy3wpkkfp.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby86_zpsgx2trqt7.jpg", framePrefix + "baby86_zpssrd0fbqc.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby87_zpskpovyyjf.jpg", framePrefix + "baby87_zps0sgedhae.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby88_zpswbpuatb6.jpg", framePrefix + "baby88_zpsp5qeydt0.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby89_zps8ypkql1m.jpg", framePrefix + "baby89_zpsjam50dkc.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby90_zps8yj9frhc.jpg", framePrefix + "baby90_zpseh1c0q4y.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby91_zpszqmsj1sw.jpg", framePrefix + "baby91_zpsige2tadz.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby92_zpsbowcemra.jpg", framePrefix + "baby92_zpscnbyctu3.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby93_zpslwnayxxm.jpg", framePrefix + "baby93_zpshsitae5n.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby94_zpspw1cjoab.jpg", framePrefix + "baby94_zpsnnz9119g.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby95_zpszfejc7wg.jpg", framePrefix + "baby95_zpspotujyo0.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby96_zpsaouv02kk.jpg", framePrefix + "baby96_zps97jytcu8.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby97_zps3s5sojar.jpg", framePrefix + "baby97_zps0c5eqqmn.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby98_zpsfmw31svs.jpg", framePrefix + "baby98_zpssnyv2rai.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby99_zpshvrh3hx9.jpg", framePrefix + "baby99_zpstqzftxn0.png", folder, type));
        box.put(new Note_Photo(group, thumbPrefix + "baby100_zpsw3id1lcj.jpg", framePrefix + "baby100_zpsxsr9hbtd.png", folder, type));

        //#endregion
    }

    @Override
    public final void buildFrameMenu() {
        BoxStore boxStore = AppDataHolder.boxStore;
        // When the store is not open yet, noteBox keeps its earlier value, which is null on first
        // build. The frame dialogs below are then handed that null box.
        if (boxStore != null) {
            noteBox = boxStore.b(Note_Photo.class);
        }

        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.getInt("KEYID", 0);
        }

        // Only non-premium users get this extra entry, and it goes ahead of every other tool item.
        if (!AppConfig.premium) {
            toolItems.add(new ToolItem(-2));
        }

        toolItems.add(new ToolItem(R.drawable.hls_framestools));

        toolItems.add(new ToolItem(getString(R.string.Favorite), R.drawable.fca_favorite, new ToolItem.Listener() {
            @Override
            public void onItemClick(View v, ToolItem toolItem) {
                onItemLongClick(v, toolItem);
            }

            @Override
            public void onItemLongClick(View v, ToolItem toolItem) {
                // The favorites list is loaded through the same dialog path as a frame category,
                // keyed by "ID_FRAME_FAVORITE".
                loadItemInDialog(new ToolItem("ID_FRAME_FAVORITE", getString(R.string.Favorite), 0, null, 0, null));
            }

            @Override
            public void onScrollState(int visibility) {
            }
        }));

        toolItems.add(new ToolItem(getString(R.string.Random), R.drawable.fca_random, new ToolItem.Listener() {
            @Override
            public void onItemClick(View v, ToolItem toolItem) {
                onItemLongClick(v, toolItem);
            }

            @Override
            public void onItemLongClick(View v, ToolItem toolItem) {
                // The ids are read when the item is tapped, not when this listener is built. By
                // then the category ids added further down in this method are already in the list.
                pickRandomFrame(randomFrameIds);
            }

            @Override
            public void onScrollState(int visibility) {

            }
        }));

        toolItems.add(new ToolItem(R.drawable.hls_frames));
        String categoryName = getString(R.string.Baby);
        String categoryId = "ID_FRAME_FACE_BABY";
        // A category counts as free when its preference key is missing, because the default is
        // true. Only free categories are offered to the random picker.
        boolean categoryFree = prefs.getBoolean(categoryId, true);
        if (categoryFree) {
            randomFrameIds.add(categoryId);
        }
        ToolItem categoryItem = new ToolItem(categoryId, categoryName, R.drawable.fca_baby, null, 6, this, categoryFree, new PhotoFrameClickListener(this));
        toolItems.add(categoryItem);

        // The frame list opens automatically unless this preference has been stored as false.
        // Timer(false) runs the task 1500 ms later on the timer's own non-daemon thread, not on
        // the main thread, and the thread ends once the task has run.
        if (prefs.getBoolean("KEY_SHOWFRAMES_START", true)) {
            final TimerTask task = new PhotoFrameDownloadTask(this, categoryItem);
            final Timer timer = new Timer(false);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    task.run();
                    timer.cancel();
                }
            }, 1500);
        }

        toolItems.add(new ToolItem(R.drawable.hls_tools));
        toolItems.add(new ToolItem(getString(R.string.Layer), R.drawable.hl_layer, new DialogCallback(this)));

        ArrayList<BorderItem> thumbs = new ArrayList<BorderItem>();
        thumbs.add(new BorderItem(R.drawable.pborderno, R.drawable.pborderno, Color.BLACK));
        thumbs.add(new BorderItem(R.drawable.pborder13, R.drawable.border13, Color.BLACK));
        thumbs.add(new BorderItem(R.drawable.pborder11, R.drawable.border11, Color.BLACK));
        thumbs.add(new BorderItem(R.drawable.pborder8, R.drawable.border8, Color.BLACK));
        thumbs.add(new BorderItem(R.drawable.pborder5, R.drawable.border5, Color.BLACK));
        thumbs.add(new BorderItem(R.drawable.pborder2, R.drawable.border2, Color.BLACK));
        thumbs.add(new BorderItem(R.drawable.pborder1, R.drawable.border1, Color.BLACK));
        thumbs.add(new BorderItem(R.drawable.pborder7, R.drawable.border7, Color.BLACK));
        thumbs.add(new BorderItem(R.drawable.pborder6, R.drawable.border6, Color.BLACK));
        thumbs.add(new BorderItem(R.drawable.pborder9, R.drawable.border9, Color.BLACK));
        thumbs.add(new BorderItem(R.drawable.pborder10, R.drawable.border10, Color.BLACK));
        // The first border thumbnail uses the same drawable for both its preview and its border.
        toolItems.add(new ToolItem("Border", getString(R.string.Border), R.drawable.hl_border, thumbs, 7, new BackgroundPicker(this, thumbs)));

        ArrayList overlays = AppDataHolder.getOverlays();
        toolItems.add(new ToolItem(getString(R.string.Overlay), R.drawable.hl_ovelay, overlays, 8, new PageSelectCallback(this, overlays)));

        toolItems.add(new ToolItem(R.drawable.hl_addphoto, 5, getString(R.string.AddPhoto)));
        
        if (toolItems != null) {
            toolItems.add(new ToolItem(getString(R.string.paint), R.drawable.hl_paint, new AnchoredPopupListener(this)));
        }

        ArrayList textItems = TextEffectItems.textBackgroundItems();
        ArrayList customTexts = MoreTextBackgrounds.items();
        // Text entries keep this order: the built-in list first, then custom texts, then styles
        // from AppStore.
        textItems.addAll(customTexts);
        ArrayList extraStyles = AppDataHolder.getTextStyles();
        textItems.addAll(extraStyles);
        toolItems.add(new ToolItem(R.drawable.hls_text));
        toolItems.add(new ToolItem(getString(R.string.Text), R.drawable.hl_sms, textItems, 2, new ItemClickListener2(this)));
        toolItems.add(new ToolItem("Text Sticker", R.drawable.hl_text, StickerData.getStickers(), 12, new ItemLongPressListener(this)));
        toolItems.add(new ToolItem("Feel", R.drawable.hl_feel, StickerData.getFeels(), 12, new AlbumItemListener(this)));
        toolItems.add(new ToolItem("Fire", "Fire", R.drawable.fca_firetext, TextEffectItems.fireItems(), 12, this, false, new ItemClickListener3(this)));
        toolItems.add(new ToolItem("Neon", "Neon", R.drawable.fca_neon, TextEffectItems.neonItems(), 12, this, false, new ShapeSelectCallback(this)));
        toolItems.add(new ToolItem("Light", "Light", R.drawable.fca_light, TextEffectItems.lightItems(), 12, this, false, new LightTextListener(this)));

        FrameMenuRenderer.render(this, toolItems, new ToolItem.Listener() {
            @Override
            public void onItemClick(View v, ToolItem toolItem) {
                // One listener serves every rendered item. Items that do not set requiresAccess
                // are ignored on tap here, and the rest go through AccessHelper.
                if (!toolItem.requiresAccess) {
                    return;
                }
                AccessHelper.requestAccess(PhotoFramesItem_Activity.this, toolItem, new AccessCallback(PhotoFramesItem_Activity.this, toolItem));
            }

            @Override
            public void onItemLongClick(View v, ToolItem toolItem) {
                // Every rendered item needs a non-null key here, or equals throws. Only the "MY"
                // item reacts to a long press.
                if (toolItem.key.equals("MY")) {
                    PhotoFramesItem_Activity activity = PhotoFramesItem_Activity.this;
                    // The dialog is built on first use and reused afterwards, so its callback is
                    // bound only once.
                    if (activity.myPhotosDialog == null) {
                        activity.myPhotosDialog = activity.progressA = new StickerDialog(activity, new PhotoPickListener(activity));
                    }
                    activity.myPhotosDialog.show();
                }
            }

            @Override
            public void onScrollState(int visibility) {
            }
        });

        toolItems.add(new ToolItem(R.drawable.hls_other));
        toolItems.add(new ToolItem(getString(R.string.Tutorial), R.drawable.hl_tutorial, new TutorialClickCallback(this)));
        toolItems.add(new ToolItem(R.drawable.hl_review, 3, getString(R.string.Review)));
        toolItems.add(new ToolItem(R.drawable.ico_gift, 4, getString(R.string.MoreApp)));
    }

    public final void pickRandomFrame(ArrayList<String> randomFrameIds) {
        // Each call builds a new dialog and a new single-thread executor. Results come back
        // through a Handler on the main looper, so the task can touch the dialog's views.
        CollageActivity dialog = new CollageActivity(this, noteBox, new PhotoFrameCallback(this));
        dialog.show();
        e0_2.setVisibility(dialog.loadingView, View.VISIBLE);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new QueryTask(dialog, randomFrameIds, new Handler(Looper.getMainLooper())));
        executor.shutdown();
    }

    public final void loadItemInDialog(final ToolItem item) {
        // The list dialog is created once and reused. Later calls only reshow it and start a new
        // load.
        if (frameLoadDialog == null) {
            frameLoadDialog = new FramePickerDialog(this, noteBox, new FrameSelectCallback(this));
        }
        // Calling show on a dialog that is already showing is skipped, so repeated taps while it
        // is open just start another load.
        if (!frameLoadDialog.isShowing()) {
            frameLoadDialog.show();
        }
        FramePickerDialog dialog = frameLoadDialog;
        e0_2.setVisibilityById(dialog, R.id.progressBar, View.VISIBLE);
        e0_2.setVisibility(dialog.gridView, View.GONE);
        // The frames list is created only when missing and is not cleared here, so it carries over
        // between loads into the same dialog.
        if (dialog.photos == null) {
            dialog.photos = new ArrayList<>();
        }
        // Every load runs on its own new single-thread executor and posts back through a
        // main-looper Handler.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new BackgroundTask(dialog, item, new Handler(Looper.getMainLooper()), 0));
        executor.shutdown();
    }

    @Override
    public final void handleIncomingIntent() {
        String action;
        Intent intent = getIntent();
        action = intent.getAction();
        String type = intent.getType();
        // These extras are read before the photo is resolved, so they are set even when loading
        // the photo fails.
        saveTo = intent.getStringExtra("SAVETO");
        useActivityForResult = intent.getBooleanExtra("USE_ActivityForResult", false);
        // A SEND with an image/ type takes the photo from EXTRA_STREAM. A SEND with no type takes
        // it from the intent data. A SEND whose type is not image/ leaves photoUri as it was.
        if (action != null && action.equals(Intent.ACTION_SEND) && type != null) {
            if (type.startsWith("image/")) {
                photoUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            }
        } else if (action != null && action.equals(Intent.ACTION_SEND)) {
            photoUri = intent.getData();
        }
        String path = PathUtil.getPath(getBaseContext(), photoUri);
        photoUri = path == null ? null : Uri.parse("file://" + path);
        if (photoUri != null) {
            loadPhoto(photoUri);
        } else {
            Toaster.showToast(0, 3, getBaseContext(), getString(R.string.getphotofail));
        }
    }
}
