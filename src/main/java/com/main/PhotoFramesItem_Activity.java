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
        Query<Note_Photo> fbquery = queryBuilder.a();

        List<Note_Photo> fbList = fbquery.a();
        // The query is closed before the size check, so it is released on the early-return path as
        // well.
        fbquery.close();

        int listsize = fbList.size();

        // Any single stored entry with this group and type stops the seeding, so calling this
        // again never duplicates the list, and a run that stored only some entries is also treated
        // as done.
        if (listsize > 0) {
            return;
        }

        // Thumbnails and frames use different prefixes. For example, entry 1 becomes
        // "/Thumb/baby1_zpsyx7cut72.jpg" for the thumbnail and "/baby1_zpsowdbmfnz.png" for the
        // frame.
        String base = "/Thumb/";
        String baseעFrame = "/";
        String type = "AFaceChange";
        String cat = "ID_FRAME_FACE_BABY";
        // All seeded entries share this category value.
        int category = 2;

        //#region items
        box.put(new Note_Photo(cat, base + "baby1_zpsyx7cut72.jpg", baseעFrame + "baby1_zpsowdbmfnz.png", type, category));
        box.put(new Note_Photo(cat, base + "baby2_zpsotptjjia.jpg", baseעFrame + "baby2_zpsjaz3rkkt.png", type, category));
        box.put(new Note_Photo(cat, base + "baby3_zpsimgl6shf.jpg", baseעFrame + "baby3_zpsbczy1bs3.png", type, category));
        box.put(new Note_Photo(cat, base + "baby4_zpspkjhcjej.jpg", baseעFrame + "baby4_zpsdhwe1jlj.png", type, category));
        box.put(new Note_Photo(cat, base + "baby5_zpsz6n1q6ad.jpg", baseעFrame + "baby5_zpsrwgk55tf.png", type, category));
        box.put(new Note_Photo(cat, base + "baby6_zpsfggwceo6.jpg", baseעFrame + "baby6_zpszyk74bru.png", type, category));
        box.put(new Note_Photo(cat, base + "baby7_zpsdfslb99r.jpg", baseעFrame + "baby7_zpsktkgdhnx.png", type, category));
        box.put(new Note_Photo(cat, base + "baby8_zpsemhyifb8.jpg", baseעFrame + "baby8_zpsu4cf9jty.png", type, category));
        box.put(new Note_Photo(cat, base + "baby9_zpsrkoxbaik.jpg", baseעFrame + "baby9_zps8tlub2hp.png", type, category));
        box.put(new Note_Photo(cat, base + "baby10_zpsac5hrf7d.jpg", baseעFrame + "baby10_zpsibocsztc.png", type, category));
        box.put(new Note_Photo(cat, base + "baby11_zpsd2ubmtio.jpg", baseעFrame + "baby11_zpszfgckqkz.png", type, category));
        box.put(new Note_Photo(cat, base + "baby12_zpskqder5e4.jpg", baseעFrame + "baby12_zps6aorktsr.png", type, category));
        box.put(new Note_Photo(cat, base + "baby13_zpsxgq3mg3r.jpg", baseעFrame + "baby13_zpse7ly0mkr.png", type, category));
        box.put(new Note_Photo(cat, base + "baby14_zps7zl1m9cy.jpg", baseעFrame + "baby14_zpsjh1ymbqr.png", type, category));
        box.put(new Note_Photo(cat, base + "baby15_zpswlpuza3r.jpg", baseעFrame + "baby15_zpsa3wazg7i.png", type, category));
        box.put(new Note_Photo(cat, base + "baby16_zpsdn6sedif.jpg", baseעFrame + "baby16_zpsqektkjoj.png", type, category));
        box.put(new Note_Photo(cat, base + "baby17_zpswploxy3u.jpg", baseעFrame + "baby17_zpsxcdmllyj.png", type, category));
        box.put(new Note_Photo(cat, base + "baby18_zps53iaqnhs.jpg", baseעFrame + "baby18_zpsw9pajtxx.png", type, category));
        box.put(new Note_Photo(cat, base + "baby19_zps30oxtztk.jpg", baseעFrame + "baby19_zpsltsnejxn.png", type, category));
        box.put(new Note_Photo(cat, base + "baby20_zpsdae0gac8.jpg", baseעFrame + "baby20_zps31v5w40c.png", type, category));
        box.put(new Note_Photo(cat, base + "baby21_zpspitmhnkm.jpg", baseעFrame + "baby21_zpswf7qegpn.png", type, category));
        box.put(new Note_Photo(cat, base + "baby22_zps5zgzapxi.jpg", baseעFrame + "baby22_zpsplhzd9js.png", type, category));
        box.put(new Note_Photo(cat, base + "baby23_zpscd7mbjei.jpg", baseעFrame + "baby23_zps42p2mf4m.png", type, category));
        box.put(new Note_Photo(cat, base + "baby24_zpsqxldf5ay.jpg", baseעFrame + "baby24_zpsakpc3jys.png", type, category));
        box.put(new Note_Photo(cat, base + "baby25_zpsivjow1gf.jpg", baseעFrame + "baby25_zpst2ma5fck.png", type, category));
        box.put(new Note_Photo(cat, base + "baby26_zps0uem3lrb.jpg", baseעFrame + "baby26_zpsrn1vpzjb.png", type, category));
        box.put(new Note_Photo(cat, base + "baby27_zpslaaysj6r.jpg", baseעFrame + "baby27_zpsz5y1dpgu.png", type, category));
        box.put(new Note_Photo(cat, base + "baby28_zpsa28ikqp7.jpg", baseעFrame + "baby28_zps6uge6dp4.png", type, category));
        box.put(new Note_Photo(cat, base + "baby29_zpsockxfiib.jpg", baseעFrame + "baby29_zpszg9yapl3.png", type, category));
        box.put(new Note_Photo(cat, base + "baby30_zpsvqxdcclp.jpg", baseעFrame + "baby30_zpsm8lu2ntg.png", type, category));
        box.put(new Note_Photo(cat, base + "baby31_zpshfrblvgs.jpg", baseעFrame + "baby31_zpsgo1pbekk.png", type, category));
        box.put(new Note_Photo(cat, base + "baby32_zpsanxecjoq.jpg", baseעFrame + "baby32_zpsbe18brfd.png", type, category));
        box.put(new Note_Photo(cat, base + "baby33_zpsfr2l0qzd.jpg", baseעFrame + "baby33_zpsewgycoqb.png", type, category));
        box.put(new Note_Photo(cat, base + "baby34_zpsln351qia.jpg", baseעFrame + "baby34_zpsvnanps70.png", type, category));
        box.put(new Note_Photo(cat, base + "baby35_zpsuboqjghi.jpg", baseעFrame + "baby35_zpsle2g8tlj.png", type, category));
        box.put(new Note_Photo(cat, base + "baby36_zpszdyibnqz.jpg", baseעFrame + "baby36_zpsb2cefvzv.png", type, category));
        box.put(new Note_Photo(cat, base + "baby37_zpshnbxrlpq.jpg", baseעFrame + "baby37_zpshintwsjx.png", type, category));
        box.put(new Note_Photo(cat, base + "baby38_zpsemuipbzs.jpg", baseעFrame + "baby38_zpsvr3ploen.png", type, category));
        box.put(new Note_Photo(cat, base + "baby39_zpsnvyxecjy.jpg", baseעFrame + "baby39_zpshuydno8b.png", type, category));
        box.put(new Note_Photo(cat, base + "baby40_zpsinktthmq.jpg", baseעFrame + "baby40_zpsbq5xngj2.png", type, category));
        box.put(new Note_Photo(cat, base + "baby41_zps8sutbqpc.jpg", baseעFrame + "baby41_zps9pkrchzd.png", type, category));
        box.put(new Note_Photo(cat, base + "baby42_zpsvdsi6l20.jpg", baseעFrame + "baby42_zps3lnedjiy.png", type, category));
        box.put(new Note_Photo(cat, base + "baby43_zps1yf4c7pg.jpg", baseעFrame + "baby43_zpsz4ispx74.png", type, category));
        box.put(new Note_Photo(cat, base + "baby44_zpso5uv7fyv.jpg", baseעFrame + "baby44_zpsppzuye4q.png", type, category));
        box.put(new Note_Photo(cat, base + "baby45_zpsksxbgz2x.jpg", baseעFrame + "baby45_zps6vsclltj.png", type, category));
        box.put(new Note_Photo(cat, base + "baby46_zpswgfv3oee.jpg", baseעFrame + "baby46_zps5gqtjlr6.png", type, category));
        box.put(new Note_Photo(cat, base + "baby47_zpsaiwo2qah.jpg", baseעFrame + "baby47_zpsgwlcqupr.png", type, category));
        box.put(new Note_Photo(cat, base + "baby48_zps3h2p6pzx.jpg", baseעFrame + "baby48_zpsdimzzd3o.png", type, category));
        box.put(new Note_Photo(cat, base + "baby49_zpssmg5wdaw.jpg", baseעFrame + "baby49_zpszea0r19k.png", type, category));
        box.put(new Note_Photo(cat, base + "baby50_zpssxlebm61.jpg", baseעFrame + "baby50_zpsnlhox0wr.png", type, category));
        box.put(new Note_Photo(cat, base + "baby51_zpseacf4mze.jpg", baseעFrame + "baby51_zpsx1cznwyv.png", type, category));
        box.put(new Note_Photo(cat, base + "baby52_zpsmz3syig2.jpg", baseעFrame + "baby52_zpsxkbqvugx.png", type, category));
        box.put(new Note_Photo(cat, base + "baby53_zpsq0pxjveh.jpg", baseעFrame + "baby53_zpsuwlzkpa2.png", type, category));
        box.put(new Note_Photo(cat, base + "baby54_zpsywdgjskm.jpg", baseעFrame + "baby54_zpspnint2wq.png", type, category));
        box.put(new Note_Photo(cat, base + "baby55_zpspyygkxjr.jpg", baseעFrame + "baby55_zpsg9ijajf3.png", type, category));
        box.put(new Note_Photo(cat, base + "baby56_zpskdxeycol.jpg", baseעFrame + "baby56_zps2umb1sca.png", type, category));
        box.put(new Note_Photo(cat, base + "baby57_zps3pcbih7f.jpg", baseעFrame + "baby57_zpsy891gdly.png", type, category));
        box.put(new Note_Photo(cat, base + "baby58_zpsvvzagm30.jpg", baseעFrame + "baby58_zpshhnq9otz.png", type, category));
        box.put(new Note_Photo(cat, base + "baby59_zpsjcbych8e.jpg", baseעFrame + "baby59_zpso8l2yd53.png", type, category));
        box.put(new Note_Photo(cat, base + "baby60_zpscbzyktfe.jpg", baseעFrame + "baby60_zps2qkvuxze.png", type, category));
        box.put(new Note_Photo(cat, base + "baby61_zpsssi37sgo.jpg", baseעFrame + "baby61_zpsltbsbtzb.png", type, category));
        box.put(new Note_Photo(cat, base + "baby62_zpsbrpebbjf.jpg", baseעFrame + "baby62_zpszdc4eim4.png", type, category));
        box.put(new Note_Photo(cat, base + "baby63_zpsivd9ctfv.jpg", baseעFrame + "baby63_zpsbf2idug7.png", type, category));
        box.put(new Note_Photo(cat, base + "baby64_zpstgx1hls8.jpg", baseעFrame + "baby64_zpsbhl4yalt.png", type, category));
        box.put(new Note_Photo(cat, base + "baby65_zpsriqvgiel.jpg", baseעFrame + "baby65_zps0wk1ayjh.png", type, category));
        box.put(new Note_Photo(cat, base + "baby66_zps7eiqrqb7.jpg", baseעFrame + "baby66_zpsqtffg9gp.png", type, category));
        box.put(new Note_Photo(cat, base + "baby67_zps6w2uhbmd.jpg", baseעFrame + "baby67_zpsjjtvvauo.png", type, category));
        box.put(new Note_Photo(cat, base + "baby68_zps2vo6rj0a.jpg", baseעFrame + "baby68_zpsedadsyds.png", type, category));
        box.put(new Note_Photo(cat, base + "baby69_zps7rdchm8h.jpg", baseעFrame + "baby69_zpsh9eu9cwe.png", type, category));
        box.put(new Note_Photo(cat, base + "baby70_zpsilzh7gew.jpg", baseעFrame + "baby70_zpsra4xf40d.png", type, category));
        box.put(new Note_Photo(cat, base + "baby71_zpso1jvxb2h.jpg", baseעFrame + "baby71_zpsau3nnpag.png", type, category));
        box.put(new Note_Photo(cat, base + "baby72_zpsnmisbksv.jpg", baseעFrame + "baby72_zpspjg6t4il.png", type, category));
        box.put(new Note_Photo(cat, base + "baby73_zpszydwjsfj.jpg", baseעFrame + "baby73_zpsmewdmogs.png", type, category));
        box.put(new Note_Photo(cat, base + "baby74_zpsn35btnum.jpg", baseעFrame + "baby74_zps6je7r3gv.png", type, category));
        box.put(new Note_Photo(cat, base + "baby75_zpsjwxxcmkf.jpg", baseעFrame + "baby75_zpsbsulwskr.png", type, category));
        box.put(new Note_Photo(cat, base + "baby76_zpsdvyhtlia.jpg", baseעFrame + "baby76_zpsc8kmzcon.png", type, category));
        box.put(new Note_Photo(cat, base + "baby77_zpstogass2a.jpg", baseעFrame + "baby77_zpsbktncbff.png", type, category));
        box.put(new Note_Photo(cat, base + "baby78_zpsieievnhg.jpg", baseעFrame + "baby78_zpsehvucvrn.png", type, category));
        box.put(new Note_Photo(cat, base + "baby79_zpsbppem0ii.jpg", baseעFrame + "baby79_zpsm6xsbokz.png", type, category));
        box.put(new Note_Photo(cat, base + "baby80_zps7eklazyr.jpg", baseעFrame + "baby80_zps4y3yzjeq.png", type, category));
        box.put(new Note_Photo(cat, base + "baby81_zps52ejnq4j.jpg", baseעFrame + "baby81_zpsnsohux00.png", type, category));
        box.put(new Note_Photo(cat, base + "baby82_zpsljtngvvs.jpg", baseעFrame + "baby82_zpsxcxf2h7f.png", type, category));
        box.put(new Note_Photo(cat, base + "baby83_zpsxnnjc68o.jpg", baseעFrame + "baby83_zpsjmuxrdk8.png", type, category));
        box.put(new Note_Photo(cat, base + "baby84_zpsc3bgpxrj.jpg", baseעFrame + "baby84_zpsyrkkd7ge.png", type, category));
        box.put(new Note_Photo(cat, base + "baby85_zpso5as2cjq.jpg", baseעFrame + "baby85_zpsy3wpkkfp.png", type, category));
        box.put(new Note_Photo(cat, base + "baby86_zpsgx2trqt7.jpg", baseעFrame + "baby86_zpssrd0fbqc.png", type, category));
        box.put(new Note_Photo(cat, base + "baby87_zpskpovyyjf.jpg", baseעFrame + "baby87_zps0sgedhae.png", type, category));
        box.put(new Note_Photo(cat, base + "baby88_zpswbpuatb6.jpg", baseעFrame + "baby88_zpsp5qeydt0.png", type, category));
        box.put(new Note_Photo(cat, base + "baby89_zps8ypkql1m.jpg", baseעFrame + "baby89_zpsjam50dkc.png", type, category));
        box.put(new Note_Photo(cat, base + "baby90_zps8yj9frhc.jpg", baseעFrame + "baby90_zpseh1c0q4y.png", type, category));
        box.put(new Note_Photo(cat, base + "baby91_zpszqmsj1sw.jpg", baseעFrame + "baby91_zpsige2tadz.png", type, category));
        box.put(new Note_Photo(cat, base + "baby92_zpsbowcemra.jpg", baseעFrame + "baby92_zpscnbyctu3.png", type, category));
        box.put(new Note_Photo(cat, base + "baby93_zpslwnayxxm.jpg", baseעFrame + "baby93_zpshsitae5n.png", type, category));
        box.put(new Note_Photo(cat, base + "baby94_zpspw1cjoab.jpg", baseעFrame + "baby94_zpsnnz9119g.png", type, category));
        box.put(new Note_Photo(cat, base + "baby95_zpszfejc7wg.jpg", baseעFrame + "baby95_zpspotujyo0.png", type, category));
        box.put(new Note_Photo(cat, base + "baby96_zpsaouv02kk.jpg", baseעFrame + "baby96_zps97jytcu8.png", type, category));
        box.put(new Note_Photo(cat, base + "baby97_zps3s5sojar.jpg", baseעFrame + "baby97_zps0c5eqqmn.png", type, category));
        box.put(new Note_Photo(cat, base + "baby98_zpsfmw31svs.jpg", baseעFrame + "baby98_zpssnyv2rai.png", type, category));
        box.put(new Note_Photo(cat, base + "baby99_zpshvrh3hx9.jpg", baseעFrame + "baby99_zpstqzftxn0.png", type, category));
        box.put(new Note_Photo(cat, base + "baby100_zpsw3id1lcj.jpg", baseעFrame + "baby100_zpsxsr9hbtd.png", type, category));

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
                AccessCallback callback = new AccessCallback(PhotoFramesItem_Activity.this, toolItem);
                AccessHelper.requestAccess(PhotoFramesItem_Activity.this, toolItem, callback);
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
        e0_2.setVisibility(dialog.loadingView, 0);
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
        e0_2.setVisibilityById(dialog, R.id.progressBar, 0);
        e0_2.setVisibility(dialog.gridView, 8);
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
        Intent getIntent = getIntent();
        action = getIntent.getAction();
        String type = getIntent.getType();
        // These extras are read before the photo is resolved, so they are set even when loading
        // the photo fails.
        saveTo = getIntent.getStringExtra("SAVETO");
        useActivityForResult = getIntent.getBooleanExtra("USE_ActivityForResult", false);
        // A SEND with an image/ type takes the photo from EXTRA_STREAM. A SEND with no type takes
        // it from the intent data. A SEND whose type is not image/ leaves photoUri as it was.
        if (action != null && action.equals("android.intent.action.SEND") && type != null) {
            if (type.startsWith("image/")) {
                Uri extra = (Uri) getIntent.getParcelableExtra("android.intent.extra.STREAM");
                photoUri = extra;
            }
        } else if (action != null && action.equals("android.intent.action.SEND")) {
            photoUri = getIntent.getData();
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
