/*
 * On app start, this installs support code and loads flags, then builds the schema for six
 * entities by hand with SchemaBuilder. It serializes the schema through the builder's TableWriter
 * and gives the bytes, plus one info object per entity, to a StoreBuilder. The resulting ObjectBox
 * store is published in AppDataHolder.boxStore. The entity, property and index ids and uids
 * written here must stay consistent with each other. The store is built last because it needs both
 * the finished model bytes and the application context.
 */
package com.main;

import android.content.Context;
import android.util.Log;

import app.config.AppFlags;
import base.ApplicationSupport;
import base.BaseApplication;

import buffer.TableWriter;

import com.bean.FavoriteMeta;
import com.bean.MemeMeta;
import com.bean.PhotoMeta;
import com.bean.RecentTextMeta;
import com.bean.RecycleBinMeta;
import com.bean.StickerMeta;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.vc0;

import data.AppDataHolder;

import io.objectbox.exception.FileCorruptException;

import java.lang.reflect.Method;
import java.nio.Buffer;

import store.SchemaBuilder;
import store.StoreBuilder;

public class MApplication extends BaseApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		ApplicationSupport.install(this);
		AppFlags.load(this);

		// The last* values name the highest ids used below. Entity 9 is Note_RecentText, with the
		// same uid. Index 3 is the ID_Photo index of Note_FoxGallery_Favorite. No entity below
		// declares a relation, which is why relation id and uid are 0.
		SchemaBuilder modelBuilder = new SchemaBuilder();
		modelBuilder.lastEntityId = 9;
		modelBuilder.lastEntityUid = 8775384663304312659l;
		modelBuilder.lastIndexId = 3;
		modelBuilder.lastIndexUid = 6072152372949261697l;
		modelBuilder.lastRelationId = 0;
		modelBuilder.lastRelationUid = 0;
		SchemaBuilder.EntitySpec entity;
		SchemaBuilder.PropertySpec property;

		// Every entity follows the same order: id, lastPropertyId, startProperties, properties,
		// finish. lastPropertyId repeats the id and uid of the highest-numbered property, here 12
		// for addDate. Property ids need not follow declaration order: sdcardPath is 3 and
		// idFolder is 11.
		entity = modelBuilder.new EntitySpec("Note_FoxGallery_Favorite");
		entity.id(8, 2107214066606210568l);
		entity.lastPropertyId(12, 7128297665445618391l);
		entity.startProperties();

		property = entity.property("id", 6);
		property.id(1, 476089833509153788l);
		property.asIdProperty();

		property = entity.property("ID_Photo", 9);
		property.id(10, 549897744055274126l);
		// Flags and index fields are written directly, each after a checkNotFinished call. The
		// index id and uid set here are the ones lastIndexId and lastIndexUid repeat, so a new
		// index with a higher id needs those two values raised.
		property.checkNotFinished();
		property.flags = 2080;
		property.checkNotFinished();
		property.indexId = 3;
		property.indexUid = 6072152372949261697l;

		entity.property("sdcardPath", 9).id(3, 2395104426455297558l);
		entity.property("idFolder", 9).id(11, 5022515846314337799l);
		entity.property("filename", 9).id(5, 3103229948943607830l);
		entity.property("date", 6).id(6, 706267647434357983l);
		entity.property("addDate", 6).id(12, 7128297665445618391l);
		entity.property("width", 5).id(7, 3929423636071781234l);
		entity.property("height", 5).id(8, 1263547159204245193l);
		entity.property("orientation", 5).id(9, 7390245184512876057l);
		entity.finish();

		entity = modelBuilder.new EntitySpec("Note_FoxGallery_RecycleBin");
		entity.id(7, 6953073886732362259l);
		entity.lastPropertyId(10, 6821895762347841398l);
		entity.startProperties();

		property = entity.property("id", 6);
		property.id(1, 1907655970481624066l);
		property.asIdProperty();

		property = entity.property("sdcardPath", 9);
		property.id(2, 3753048627895382768l);

		property = entity.property("idFolder", 9);
		property.id(3, 8957771153000156835l);

		property = entity.property("filename", 9);
		property.id(4, 5433055324244647241l);
		// Filename gets index 1. The only indexes are 1 and 3, so lastIndexId stays 3.
		property.checkNotFinished();
		property.flags = 2080;
		property.checkNotFinished();
		property.indexId = 1;
		property.indexUid = 2513487376885961862l;

		entity.property("ID_Photo", 9).id(5, 5223069564886090233l);
		entity.property("date", 6).id(6, 4128453250303444073l);
		entity.property("deleteDate", 6).id(10, 6821895762347841398l);
		entity.property("width", 5).id(7, 4530132102736938869l);
		entity.property("height", 5).id(8, 64485813695212877l);
		entity.property("orientation", 5).id(9, 4145894576367063111l);
		entity.finish();

		// Property ids here run out of declaration order (isNew is 6, placed after useServerBackup
		// 8). lastPropertyId is 8 because it tracks the highest id, not the last line.
		entity = modelBuilder.new EntitySpec("Note_Meme");
		entity.id(5, 6689498542567176403l);
		entity.lastPropertyId(8, 1434916316730059155l);
		entity.startProperties();

		property = entity.property("id", 6);
		property.id(1, 2184394201320969128l);
		property.asIdProperty();

		entity.property("urlFull", 9).id(2, 7922460982641153708l);
		entity.property("folder", 9).id(3, 6314019844207586407l);
		entity.property("isFavoris", 1).id(4, 6429389216926184138l);
		entity.property("isDeleted", 1).id(5, 966675591739694830l);
		entity.property("date", 10).id(7, 6953056572037109786l);
		entity.property("useServerBackup", 1).id(8, 1434916316730059155l);
		entity.property("isNew", 1).id(6, 5887941175558752926l);
		entity.finish();

		entity = modelBuilder.new EntitySpec("Note_MySticker");
		entity.id(1, 8022592597251620290l);
		entity.lastPropertyId(2, 3958889097249701987l);
		entity.startProperties();

		property = entity.property("id", 6);
		property.id(1, 3511730435609827875l);
		property.asIdProperty();

		entity.property("text", 9).id(2, 3958889097249701987l);
		entity.finish();

		entity = modelBuilder.new EntitySpec("Note_Photo");
		entity.id(6, 7300326309379062977l);
		entity.lastPropertyId(17, 6010899014202749742l);
		entity.startProperties();

		property = entity.property("id", 6);
		property.id(1, 1075045724202238603l);
		property.asIdProperty();

		entity.property("id2", 5).id(14, 1528532970442614903l);
		entity.property("urlThuml", 9).id(2, 4142916540748625733l);
		entity.property("urlFull", 9).id(3, 8884194614247140119l);
		entity.property("resThuml", 5).id(4, 5333294494025591426l);
		entity.property("resFull", 5).id(5, 4253337216573308563l);
		entity.property("color", 5).id(6, 1373784448710776816l);
		entity.property("folder", 9).id(7, 3386903332366209414l);
		entity.property("isFavoris", 1).id(8, 1549305042221655469l);
		entity.property("isDeleted", 1).id(9, 4341228088018106022l);
		entity.property("date", 10).id(10, 5252734202444022180l);
		entity.property("type", 5).id(11, 6709016300378631945l);
		entity.property("isNew", 1).id(13, 2901277814559164772l);
		entity.property("group", 9).id(12, 2209564761313940769l);
		entity.property("rateRatio", 7).id(15, 5873959185659697927l);
		entity.property("version", 5).id(16, 4509164445302903934l);
		entity.property("useServerBackup", 1).id(17, 6010899014202749742l);
		entity.finish();

		entity = modelBuilder.new EntitySpec("Note_RecentText");
		entity.id(9, 8775384663304312659l);
		entity.lastPropertyId(3, 1525859060138756906l);
		entity.startProperties();

		property = entity.property("id", 6);
		property.id(1, 1031517685246205618l);
		property.asIdProperty();

		entity.property("text", 9).id(2, 7603659894107647625l);
		entity.property("date", 10).id(3, 1525859060138756906l);
		entity.finish();

		// The root table has nine slots. Slot 0 holds the int 2, slot 1 the name "default", slot 2
		// a long 1 written by hand, and slot 3 the entity vector. Slots 4, 5 and 7 hold the
		// entity, index and relation id/uid structs; slots 6 and 8 stay empty.
		TableWriter writer = modelBuilder.buffer;
		// The name string and the entity vector are created before startTable opens the table,
		// which then only stores their offsets.
		int nameOffset = writer.createString("default");
		int entitiesOffset = modelBuilder.writeOffsets(modelBuilder.entityOffsets);
		writer.startTable(9);
		writer.addOffset(1, nameOffset);
		writer.addInt(0, 2);
		// prep(8, 0) aligns to 8 bytes, the long is written into the space just below the current
		// head, and slot(2) records that position as field 2.
		writer.prep(8, 0);
		writer.byteBuffer.putLong(writer.space -= 8, 1L);
		writer.slot(2);
		writer.addOffset(3, entitiesOffset);
		// All three last ids are assigned above, so all three structs are added, including
		// relation id 0.
		if (modelBuilder.lastEntityId != null) {
			writer.addStruct(4, o1_2.createIdUid(writer, modelBuilder.lastEntityId, modelBuilder.lastEntityUid));
		}
		if (modelBuilder.lastIndexId != null) {
			writer.addStruct(5, o1_2.createIdUid(writer, modelBuilder.lastIndexId, modelBuilder.lastIndexUid));
		}
		if (modelBuilder.lastRelationId != null) {
			writer.addStruct(7, o1_2.createIdUid(writer, modelBuilder.lastRelationId, modelBuilder.lastRelationUid));
		}
		int modelOffset = writer.endTable();

		// Aligns for the 4-byte root offset that follows. The offset counts from where it is
		// stored to the table end. For example, offset() 100 and modelOffset 60 store 44.
		writer.prep(writer.minAlign, 4);
		writer.prep(4, 0);
		// root offset is computed before the space is reserved
		int rootOffset = writer.offset() - modelOffset + 4;
		writer.byteBuffer.putInt(writer.space -= 4, rootOffset);
		((Buffer) writer.byteBuffer).position(writer.space);
		// The buffer is positioned at the start of the written data and the writer marked finished
		// before sizedByteArray takes the model bytes.
		writer.finished = true;
		byte[] bytes = writer.sizedByteArray();
		// One entity info is registered for each EntitySpec above.
		StoreBuilder boxStoreBuilder = new StoreBuilder(bytes);
		boxStoreBuilder.entity(FavoriteMeta.info);
		boxStoreBuilder.entity(RecycleBinMeta.info);
		boxStoreBuilder.entity(MemeMeta.info);
		boxStoreBuilder.entity(StickerMeta.info);
		boxStoreBuilder.entity(PhotoMeta.info);
		boxStoreBuilder.entity(RecentTextMeta.info);
		// The builder's context comes through reflection. getApplicationContext is looked up on
		// the runtime class and invoked. Any failure in that lookup or call is rethrown as a
		// RuntimeException, which ends onCreate before the store is built.
		Context context = getApplicationContext();
		if (context == null) {
			throw new NullPointerException(
					"Context may not be null");
		}
		Object appContext;
		try {
			Method getApplicationContext = context.getClass()
					.getMethod("getApplicationContext");
			appContext = getApplicationContext.invoke(context);
		} catch (Exception e) {
			throw new RuntimeException(
					"context must be a valid Android Context", e);
		}
		boxStoreBuilder.context = appContext;
		try {
			// On a corrupt file, the store is retried once from the previous commit. A second
			// failure propagates. Any other exception is logged, and boxStore keeps its previous
			// value.
			AppDataHolder.boxStore = boxStoreBuilder.build();
		} catch (FileCorruptException e) {
			Log.w("", "File corrupt, trying previous data snapshot...", e);
			boxStoreBuilder.usePreviousCommit = true;
			AppDataHolder.boxStore = boxStoreBuilder.build();
		} catch (Exception e) {
			Log.e("", "The data store could not be opened", e);
		}

		// This is reached even when opening the store threw a non-corruption exception, because
		// that case is only logged.
		vc0.u = true;
	}


}
