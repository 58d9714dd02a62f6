/*
 * Stores plain objects in a private SQLite database by reflection. Every public method first
 * builds a Table description from the class's declared fields, and the first use of a class on
 * this instance also creates its table. save, update and delete bind field values as statement
 * arguments in field-list order, and the query methods turn each cursor row back into a new object
 * through its no-argument constructor.
 */
package com.fz.afinal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.fz.afinal.annotation.sqlite.Id;

/**
 * 功能描述：SQLite 实体存取。每个实体类一张表（首次使用时建表），列名为字段名，
 * {@link Id} 字段为自增主键（int）；字段为 int、long 或 String；保存、修改、删除按主键，值都作为参数传入
 */
public class FinalDb {

	private final SQLiteDatabase db;
	/**
	 * Classes whose CREATE TABLE has already run on this instance, so the statement runs at most
	 * once per class here; a new FinalDb runs it again, and IF NOT EXISTS leaves an existing table
	 * as it is.
	 */
	private final Set<Class<?>> created = new HashSet<Class<?>>();

	private FinalDb(Context context) {
		db = context.openOrCreateDatabase("afinal.db", Context.MODE_PRIVATE, null);
	}

	public static FinalDb create(Context context) {
		return new FinalDb(context);
	}

	/** 插入一行，并把生成的主键写回 entity */
	public void save(Object entity) {
		Table table = table(entity.getClass());
		StringBuilder columns = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		for (Field field : table.fields) {
			// Builds the column list and the same number of ? marks; e.g. fields name and age give
			// (name,age) VALUES (?,?).
			columns.append(columns.length() > 0 ? "," : "").append(field.getName());
			marks.append(marks.length() > 0 ? ",?" : "?");
		}
		SQLiteStatement statement = db.compileStatement("INSERT INTO " + table.name + " (" + columns
				+ ") VALUES (" + marks + ")");
		bind(statement, entity, table.fields);
		// executeInsert returns the new row id, which for an INTEGER PRIMARY KEY column is the
		// generated key.
		long id = statement.executeInsert();
		statement.close();
		try {
			// The key is written back with setInt, so the @Id field has to be a primitive int.
			table.id.setInt(entity, (int) id);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public void update(Object entity) {
		Table table = table(entity.getClass());
		StringBuilder sets = new StringBuilder();
		for (Field field : table.fields) {
			sets.append(sets.length() > 0 ? "," : "").append(field.getName()).append("=?");
		}
		SQLiteStatement statement = db.compileStatement("UPDATE " + table.name + " SET " + sets + " WHERE "
				+ table.idColumn + "=?");
		bind(statement, entity, table.fields);
		// The WHERE placeholder comes after all SET placeholders, so it takes index fields.size()
		// + 1; with two fields the key binds to index 3.
		DatabaseUtils.bindObjectToProgram(statement, table.fields.size() + 1, get(table.id, entity));
		statement.executeUpdateDelete();
		statement.close();
	}

	public void delete(Object entity) {
		Table table = table(entity.getClass());
		db.execSQL("DELETE FROM " + table.name + " WHERE " + table.idColumn + "=?",
				new Object[] { get(table.id, entity) });
	}

	public void deleteAll(Class<?> clazz) {
		db.execSQL("DELETE FROM " + table(clazz).name);
	}

	public <T> List<T> findAll(Class<T> clazz) {
		return query(clazz, "SELECT * FROM " + table(clazz).name);
	}

	/** @param strWhere 条件语句，原样放在 WHERE 之后 */
	public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
		return query(clazz, "SELECT * FROM " + table(clazz).name + " WHERE " + strWhere);
	}

	private <T> List<T> query(Class<T> clazz, String sql) {
		Table table = table(clazz);
		List<T> list = new ArrayList<T>();
		Cursor cursor = db.rawQuery(sql, null);
		try {
			while (cursor.moveToNext()) {
				// newInstance needs an accessible no-argument constructor; its failure, like any
				// reflection failure below, is rethrown as IllegalStateException after the cursor
				// is closed.
				T entity = clazz.newInstance();
				set(table.id, entity, cursor, cursor.getColumnIndex(table.idColumn));
				for (Field field : table.fields) {
					set(field, entity, cursor, cursor.getColumnIndex(field.getName()));
				}
				list.add(entity);
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		} finally {
			cursor.close();
		}
		return list;
	}

	private static void bind(SQLiteStatement statement, Object entity, List<Field> fields) {
		for (int i = 0; i < fields.size(); i++) {
			DatabaseUtils.bindObjectToProgram(statement, i + 1, get(fields.get(i), entity));
		}
	}

	private static Object get(Field field, Object entity) {
		try {
			return field.get(entity);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void set(Field field, Object entity, Cursor cursor, int index) throws IllegalAccessException {
		Class<?> type = field.getType();
		// A column missing from the result (index -1) or a SQL NULL leaves the field at the value
		// the constructor gave it.
		if (index < 0 || cursor.isNull(index)) {
			return;
		}
		if (type == int.class || type == Integer.class) {
			field.set(entity, cursor.getInt(index));
		} else if (type == long.class || type == Long.class) {
			field.set(entity, cursor.getLong(index));
		} else {
			field.set(entity, cursor.getString(index));
		}
	}

	/** 实体类的表：主键字段与其余字段，首次使用时建表 */
	private Table table(Class<?> clazz) {
		Table table = new Table(clazz);
		if (created.add(clazz)) {
			// Columns other than the key are declared without a type, so SQLite keeps each value
			// with the type it was bound with.
			StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table.name).append(" (")
					.append(table.idColumn).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
			for (Field field : table.fields) {
				sql.append(",").append(field.getName());
			}
			db.execSQL(sql.append(")").toString());
		}
		return table;
	}

	private static class Table {
		final String name;
		Field id;
		String idColumn;
		final List<Field> fields = new ArrayList<Field>();

		Table(Class<?> clazz) {
			// The table name is the fully qualified class name with dots turned into underscores,
			// e.g. com.a.User becomes com_a_User.
			name = clazz.getName().replace('.', '_');
			for (Field field : clazz.getDeclaredFields()) {
				// Static, transient and synthetic fields are not stored.
				if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())
						|| field.isSynthetic()) {
					continue;
				}
				field.setAccessible(true);
				Id annotation = field.getAnnotation(Id.class);
				if (annotation != null) {
					id = field;
					idColumn = annotation.column().length() > 0 ? annotation.column() : field.getName();
				} else {
					fields.add(field);
				}
			}
		}
	}
}
