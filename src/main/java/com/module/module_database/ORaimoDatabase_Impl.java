/*
 * Implements the abstract database for Room by supplying the open delegate that creates, drops and
 * checks the four tables, an invalidation tracker and clear routine over the same four table
 * names, the type-converter map, and lazily built DAO objects. Room calls the delegate's hooks
 * while opening a connection. onOpen wires the invalidation tracker to that connection.
 * onValidateSchema compares each table as declared here with the table read from the file and
 * stops at the first mismatch. The table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a table that is added or
 * renamed must be changed in every one of them.
 */
package com.module.module_database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Collections;

import unnamed.BaseDao;
import unnamed.CategoryProductDao;
import unnamed.CategoryProductDao_Impl;
import unnamed.DialogDao;
import unnamed.DialogDao_Impl;

@SuppressWarnings("unchecked")
public final class ORaimoDatabase_Impl extends ORaimoDatabase {
  /**
   * Cached DAO, null until the first getCategoryProductDao call; it is volatile so the unlocked
   * read in that getter sees a fully built object.
   */
  public volatile CategoryProductDao _categoryProductDao;

  /**
   * Cached DAO for getDialogDao, following the same lazy, volatile pattern.
   */
  public volatile DialogDao _dialogDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version passed to Room. The second string is also written
    // to room_master_table in createAllTables, so the two copies must stay identical.
    final RoomOpenDelegate _openHelper = new RoomOpenDelegate(12, "1c9b51312806a40f8831e084601b5cd1", "eca5409825ecca2523b9fd43b232854b") {
      @Override
      public void createAllTables(SQLiteConnection db) {
        // Each CREATE uses IF NOT EXISTS, so running it over tables that already exist leaves them
        // and their rows untouched.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `FrontendCategoryProductList` (`categoryName` TEXT, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `ProductEntity` (`product_id` INTEGER NOT NULL, `sku` TEXT, `exchange_point` INTEGER NOT NULL, `main_image` TEXT, `main_thumb_image` TEXT, `full_title` TEXT, `final_price` TEXT, `market_price` TEXT, `active` INTEGER NOT NULL, `qty` INTEGER NOT NULL, `limit_qty` INTEGER NOT NULL, `review_qty` INTEGER NOT NULL, `star_level` TEXT, `is_wish` INTEGER NOT NULL, `frontendCid` INTEGER NOT NULL, `promotion_title` TEXT, `crowdfunding_title` TEXT, `point_product_type` INTEGER NOT NULL, `new_user_gift_product_id` INTEGER NOT NULL, `minimum_order` INTEGER NOT NULL, `product_status` INTEGER NOT NULL, `product_status_tips` TEXT, `preview_3d_model_glb` TEXT, PRIMARY KEY(`product_id`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `Dialog` (`id` INTEGER NOT NULL, `target_type` INTEGER NOT NULL, `keyword` TEXT, `max_times` INTEGER NOT NULL, `max_times_per_day` INTEGER NOT NULL, `end_timestamp` INTEGER NOT NULL, `frontend_insert_timestamp` INTEGER NOT NULL, `frontend_show_count` INTEGER NOT NULL DEFAULT 0, `image` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only this table has SQLite assign ids through AUTOINCREMENT; the other three take their
        // primary key from the inserted row.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `DialogAppearHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialog_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema string from the constructor in a single row, which repeated runs
        // replace rather than duplicate.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c9b51312806a40f8831e084601b5cd1')");
      }

      // Removes the four data tables and leaves room_master_table in place; IF EXISTS keeps a
      // statement from failing when its table is already gone.
      @Override
      public void dropAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `FrontendCategoryProductList`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `ProductEntity`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `Dialog`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `DialogAppearHistory`");
      }

      // Nothing extra runs after first creation, because createAllTables does all of the setup.
      @Override
      public void onCreate(SQLiteConnection db) {
      }

      @Override
      public void onOpen(SQLiteConnection db) {
        // Hooks the invalidation tracker to this connection so that changes to the four tracked
        // tables can notify observers.
        ORaimoDatabase_Impl.this.internalInitInvalidationTracker(db);
      }

      @Override
      public void onPostMigrate(SQLiteConnection db) {
      }

      @Override
      public void onPreMigrate(SQLiteConnection db) {
        // Before a migration runs, this removes the sync triggers Room keeps for full-text tables;
        // none of the four CREATE statements here declares a full-text table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Returns a failing result for the first table whose live shape differs from the one
      // declared here, checking in the order FrontendCategoryProductList, ProductEntity, Dialog,
      // DialogAppearHistory, and returns a passing result only when all four match.
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        final HashMap<String, TableInfo.Column> _columnsFrontendCategoryProductList = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are the name, the declared type, whether the column is NOT NULL,
        // its position in the primary key (0 when it is outside the key), the default value, and a
        // last value shared by every column here. For example, categoryId is INTEGER NOT NULL
        // PRIMARY KEY in the CREATE statement, giving true and 1, while categoryName is nullable
        // TEXT, giving false and 0.
        _columnsFrontendCategoryProductList.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsFrontendCategoryProductList.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, 1));
        // The empty sets state that the table has no foreign keys and no indices, so an index
        // added to the live table would make the comparison fail.
        final HashSet _foreignKeysFrontendCategoryProductList = new HashSet(0);
        final HashSet _indicesFrontendCategoryProductList = new HashSet(0);
        final TableInfo _infoFrontendCategoryProductList = new TableInfo("FrontendCategoryProductList", _columnsFrontendCategoryProductList, _foreignKeysFrontendCategoryProductList, _indicesFrontendCategoryProductList);
        // Reads the columns, keys and indices of the table as it exists in the open file.
        final TableInfo _existingFrontendCategoryProductList = TableInfo.read(db, "FrontendCategoryProductList");
        // A mismatch returns at once with both descriptions in the message, so the tables after
        // this one are not checked.
        if (!_infoFrontendCategoryProductList.equals(_existingFrontendCategoryProductList)) {
          return new RoomOpenDelegate.ValidationResult(false, "FrontendCategoryProductList(com.garvevio.java_data.FrontendCategoryProductList).\n"
                  + " Expected:\n" + _infoFrontendCategoryProductList + "\n"
                  + " Found:\n" + _existingFrontendCategoryProductList);
        }
        // The initial capacity matches the 23 columns of the ProductEntity CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsProductEntity = new HashMap<String, TableInfo.Column>(23);
        // product_id is the only primary key column, hence position 1; every other column of this
        // table carries 0.
        _columnsProductEntity.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 1, null, 1));
        _columnsProductEntity.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("exchange_point", new TableInfo.Column("exchange_point", "INTEGER", true, 0, null, 1));
        _columnsProductEntity.put("main_image", new TableInfo.Column("main_image", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("main_thumb_image", new TableInfo.Column("main_thumb_image", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("full_title", new TableInfo.Column("full_title", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("final_price", new TableInfo.Column("final_price", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("market_price", new TableInfo.Column("market_price", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsProductEntity.put("qty", new TableInfo.Column("qty", "INTEGER", true, 0, null, 1));
        _columnsProductEntity.put("limit_qty", new TableInfo.Column("limit_qty", "INTEGER", true, 0, null, 1));
        _columnsProductEntity.put("review_qty", new TableInfo.Column("review_qty", "INTEGER", true, 0, null, 1));
        _columnsProductEntity.put("star_level", new TableInfo.Column("star_level", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("is_wish", new TableInfo.Column("is_wish", "INTEGER", true, 0, null, 1));
        _columnsProductEntity.put("frontendCid", new TableInfo.Column("frontendCid", "INTEGER", true, 0, null, 1));
        _columnsProductEntity.put("promotion_title", new TableInfo.Column("promotion_title", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("crowdfunding_title", new TableInfo.Column("crowdfunding_title", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("point_product_type", new TableInfo.Column("point_product_type", "INTEGER", true, 0, null, 1));
        _columnsProductEntity.put("new_user_gift_product_id", new TableInfo.Column("new_user_gift_product_id", "INTEGER", true, 0, null, 1));
        _columnsProductEntity.put("minimum_order", new TableInfo.Column("minimum_order", "INTEGER", true, 0, null, 1));
        _columnsProductEntity.put("product_status", new TableInfo.Column("product_status", "INTEGER", true, 0, null, 1));
        _columnsProductEntity.put("product_status_tips", new TableInfo.Column("product_status_tips", "TEXT", false, 0, null, 1));
        _columnsProductEntity.put("preview_3d_model_glb", new TableInfo.Column("preview_3d_model_glb", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysProductEntity = new HashSet(0);
        final HashSet _indicesProductEntity = new HashSet(0);
        final TableInfo _infoProductEntity = new TableInfo("ProductEntity", _columnsProductEntity, _foreignKeysProductEntity, _indicesProductEntity);
        final TableInfo _existingProductEntity = TableInfo.read(db, "ProductEntity");
        if (!_infoProductEntity.equals(_existingProductEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "ProductEntity(com.garvevio.java_data.ProductEntity).\n"
                  + " Expected:\n" + _infoProductEntity + "\n"
                  + " Found:\n" + _existingProductEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsDialog = new HashMap<String, TableInfo.Column>(11);
        _columnsDialog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDialog.put("target_type", new TableInfo.Column("target_type", "INTEGER", true, 0, null, 1));
        _columnsDialog.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, 1));
        _columnsDialog.put("max_times", new TableInfo.Column("max_times", "INTEGER", true, 0, null, 1));
        _columnsDialog.put("max_times_per_day", new TableInfo.Column("max_times_per_day", "INTEGER", true, 0, null, 1));
        _columnsDialog.put("end_timestamp", new TableInfo.Column("end_timestamp", "INTEGER", true, 0, null, 1));
        _columnsDialog.put("frontend_insert_timestamp", new TableInfo.Column("frontend_insert_timestamp", "INTEGER", true, 0, null, 1));
        // This default must match DEFAULT 0 in the Dialog CREATE statement, since it takes part in
        // the comparison with the live table.
        _columnsDialog.put("frontend_show_count", new TableInfo.Column("frontend_show_count", "INTEGER", true, 0, "0", 1));
        _columnsDialog.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsDialog.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsDialog.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDialog = new HashSet(0);
        final HashSet _indicesDialog = new HashSet(0);
        final TableInfo _infoDialog = new TableInfo("Dialog", _columnsDialog, _foreignKeysDialog, _indicesDialog);
        final TableInfo _existingDialog = TableInfo.read(db, "Dialog");
        if (!_infoDialog.equals(_existingDialog)) {
          return new RoomOpenDelegate.ValidationResult(false, "Dialog(com.garvevio.java_data.entity.Dialog).\n"
                  + " Expected:\n" + _infoDialog + "\n"
                  + " Found:\n" + _existingDialog);
        }
        final HashMap<String, TableInfo.Column> _columnsDialogAppearHistory = new HashMap<String, TableInfo.Column>(3);
        // id is NOT NULL with primary key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL in the CREATE statement.
        _columnsDialogAppearHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDialogAppearHistory.put("dialog_id", new TableInfo.Column("dialog_id", "INTEGER", true, 0, null, 1));
        _columnsDialogAppearHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDialogAppearHistory = new HashSet(0);
        final HashSet _indicesDialogAppearHistory = new HashSet(0);
        final TableInfo _infoDialogAppearHistory = new TableInfo("DialogAppearHistory", _columnsDialogAppearHistory, _foreignKeysDialogAppearHistory, _indicesDialogAppearHistory);
        final TableInfo _existingDialogAppearHistory = TableInfo.read(db, "DialogAppearHistory");
        if (!_infoDialogAppearHistory.equals(_existingDialogAppearHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "DialogAppearHistory(com.garvevio.java_data.entity.DialogAppearHistory).\n"
                  + " Expected:\n" + _infoDialogAppearHistory + "\n"
                  + " Found:\n" + _existingDialogAppearHistory);
        }
        // Reached only when all four tables have matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openHelper;
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // Tracks the same four tables that are created above; the two empty maps add no extra table
    // mappings.
    final androidx.room.InvalidationTracker _sqliteConfig = new androidx.room.InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "FrontendCategoryProductList","ProductEntity","Dialog","DialogAppearHistory");
    return _sqliteConfig;
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows of the four tables through the base class while keeping the tables
    // themselves.
    super.performClear(false, "FrontendCategoryProductList", "ProductEntity", "Dialog", "DialogAppearHistory");
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    // No automatic migrations are declared, so a version change relies on the destructive fallback
    // set in getInstance.
    return new ArrayList<>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // Empty, matching the empty migration list above.
    return new HashSet<>();
  }

  @Override
  protected Map getRequiredTypeConverters() {
    // Maps each DAO type to the converter classes it needs: BaseDao needs none, and the other two
    // DAOs report their own lists.
    final HashMap _typeConvertersMap = new HashMap();
    _typeConvertersMap.put(BaseDao.class, Collections.emptyList());
    _typeConvertersMap.put(DialogDao.class, DialogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryProductDao.class, CategoryProductDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CategoryProductDao getCategoryProductDao() {
    // Creates the DAO lazily with double-checked locking on this database: the unlocked read
    // serves later calls, and the re-check under the lock makes concurrent first callers share one
    // DAO.
    if (_categoryProductDao != null) {
      return _categoryProductDao;
    } else {
      synchronized(this) {
        if(_categoryProductDao == null) {
          _categoryProductDao = new CategoryProductDao_Impl(this);
        }
        return _categoryProductDao;
      }
    }
  }

  @Override
  public DialogDao getDialogDao() {
    // Uses the same pattern as getCategoryProductDao and locks on the same object, so the two DAOs
    // are never built at the same time.
    if (_dialogDao != null) {
      return _dialogDao;
    } else {
      synchronized(this) {
        if(_dialogDao == null) {
          _dialogDao = new DialogDao_Impl(this);
        }
        return _dialogDao;
      }
    }
  }
}
