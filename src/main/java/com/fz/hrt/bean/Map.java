/*
 * Holds one geographic point record with an ID pair, coordinates, an int deletion marker and a
 * distance, plus a static list that all instances share. Inside this package the simple name Map
 * means this class, not java.util.Map.
 */
package com.fz.hrt.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Map implements Serializable{
	/**
	 * Changing this number stops previously serialized instances from deserializing into this
	 * class.
	 */
	private static final long serialVersionUID = -1010711775392052966L;
	/**
	 * Because it is static, one list serves the whole process and is not written out when an
	 * instance is serialized.
	 */
	public static List<Map> infos = new ArrayList<Map>();
	private int DotID;
	private int BankID;
	private double Latitude;
	private double Longitude;
	private int IsDel;
	private long Distance;
	public Map() {
		super();
	}
	public Map(int dotID, int bankID, double latitude, double longitude,
			int isDel, long distance) {
		super();
		DotID = dotID;
		BankID = bankID;
		Latitude = latitude;
		Longitude = longitude;
		IsDel = isDel;
		Distance = distance;
	}
	
	public int getIsDel() {
		return IsDel;
	}
	public void setIsDel(int isDel) {
		IsDel = isDel;
	}
	public int getDotID() {
		return DotID;
	}
	public void setDotID(int dotID) {
		DotID = dotID;
	}
	public int getBankID() {
		return BankID;
	}
	public void setBankID(int bankID) {
		BankID = bankID;
	}
	public double getLongitude() {
		return Longitude;
	}
	public void setLongitude(double longitude) {
		Longitude = longitude;
	}
	public double getLatitude() {
		return Latitude;
	}
	public void setLatitude(double latitude) {
		Latitude = latitude;
	}
	public long getDistance() {
		return Distance;
	}
	public void setDistance(long distance) {
		Distance = distance;
	}


}
