/*
 * Serializable holder for one public-category node and its list of child nodes, both carrying the
 * same id, name, sort, path, parent, date, flag and return-value fields. The inner SubCategories
 * type adds a SubCount int; the outer object holds the list only by reference, since the getter
 * and setter pass the same ArrayList in and out.
 */
package com.fz.hrt.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Sinceritypublic implements
		Serializable {
	/**
	 * Fixed serialVersionUID; changing it makes earlier serialized objects fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 7747989071059872081L;
	private int PublicID;
	private String PublicName;
	private int ShowSort;
	/**
	 * Path and ParentID are plain ints with no check against other nodes, so the tree shape
	 * depends entirely on the values set.
	 */
	private int Path;
	private int ParentID;
	private String AddDate;
	private boolean IsDel;
	private boolean IsChanged;
	private boolean IsEmpty;
	private int ReturnValue;
	/**
	 * The field shares its name with the inner class; Java keeps types and variables apart, so the
	 * ArrayList<SubCategories> declarations still resolve to the class.
	 */
	private ArrayList<SubCategories> SubCategories;

	public int getPublicID() {
		return PublicID;
	}

	public void setPublicID(int publicID) {
		PublicID = publicID;
	}

	public String getPublicName() {
		return PublicName;
	}

	public void setPublicName(String publicName) {
		PublicName = publicName;
	}

	public int getShowSort() {
		return ShowSort;
	}

	public void setShowSort(int showSort) {
		ShowSort = showSort;
	}

	public int getPath() {
		return Path;
	}

	public void setPath(int path) {
		Path = path;
	}

	public int getParentID() {
		return ParentID;
	}

	public void setParentID(int parentID) {
		ParentID = parentID;
	}

	public String getAddDate() {
		return AddDate;
	}

	public void setAddDate(String addDate) {
		AddDate = addDate;
	}

	public boolean isIsDel() {
		return IsDel;
	}

	public void setIsDel(boolean isDel) {
		IsDel = isDel;
	}

	public boolean isIsChanged() {
		return IsChanged;
	}

	public void setIsChanged(boolean isChanged) {
		IsChanged = isChanged;
	}

	public boolean isIsEmpty() {
		return IsEmpty;
	}

	public void setIsEmpty(boolean isEmpty) {
		IsEmpty = isEmpty;
	}

	public int getReturnValue() {
		return ReturnValue;
	}

	public void setReturnValue(int returnValue) {
		ReturnValue = returnValue;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this object, and it is null until
	 * setSubCategories is called.
	 */
	public ArrayList<SubCategories> getSubCategories() {
		return SubCategories;
	}

	public void setSubCategories(ArrayList<SubCategories> subCategories) {
		SubCategories = subCategories;
	}

	/**
	 * Static accessor for the serial id constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Non-static inner class: each instance holds a hidden reference to a Sinceritypublic and must
	 * be made as outer.new SubCategories(), and serializing it also writes that enclosing object.
	 */
	public class SubCategories implements Serializable {
		private int SubCount;
		private int PublicID;
		private String PublicName;
		private int ShowSort;
		private int Path;
		private int ParentID;
		private String AddDate;
		private boolean IsDel;
		private boolean IsChanged;
		private boolean IsEmpty;
		private int ReturnValue;

		public int getSubCount() {
			return SubCount;
		}

		public void setSubCount(int subCount) {
			SubCount = subCount;
		}

		public int getPublicID() {
			return PublicID;
		}

		public void setPublicID(int publicID) {
			PublicID = publicID;
		}

		public String getPublicName() {
			return PublicName;
		}

		public void setPublicName(String publicName) {
			PublicName = publicName;
		}

		public int getShowSort() {
			return ShowSort;
		}

		public void setShowSort(int showSort) {
			ShowSort = showSort;
		}

		public int getPath() {
			return Path;
		}

		public void setPath(int path) {
			Path = path;
		}

		public int getParentID() {
			return ParentID;
		}

		public void setParentID(int parentID) {
			ParentID = parentID;
		}

		public String getAddDate() {
			return AddDate;
		}

		public void setAddDate(String addDate) {
			AddDate = addDate;
		}

		public boolean isIsDel() {
			return IsDel;
		}

		public void setIsDel(boolean isDel) {
			IsDel = isDel;
		}

		public boolean isIsChanged() {
			return IsChanged;
		}

		public void setIsChanged(boolean isChanged) {
			IsChanged = isChanged;
		}

		public boolean isIsEmpty() {
			return IsEmpty;
		}

		public void setIsEmpty(boolean isEmpty) {
			IsEmpty = isEmpty;
		}

		public int getReturnValue() {
			return ReturnValue;
		}

		public void setReturnValue(int returnValue) {
			ReturnValue = returnValue;
		}

	}
}
