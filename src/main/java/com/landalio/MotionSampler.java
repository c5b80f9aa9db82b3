/*
 * Turns sensor events into per-axis readings: onSensorChanged passes the event values to
 * updateAxes, which sends the first three to addSample, one AxisReading per axis. Non-finite
 * values are dropped, and the rest are recorded as absolute values stamped with the constructor's
 * timestamp, not the event's.
 */
package com.landalio;

import android.hardware.SensorEvent;

public class MotionSampler {
	

	public static int seedA = 1;
	private static final int X_INDEX = 0;
	private static final int Y_INDEX = 1;
	private static final int Z_INDEX = 2;
	private static final int AXIS_COUNT = 3;
	/**
	 * Slots stay null until initAxes fills them, which the constructor does before anything else.
	 */
	public final AxisReading[] axes = new AxisReading[AXIS_COUNT];
	/**
	 * Set once in the constructor and not updated from events, so every recorded sample shares it
	 * unless a caller reassigns it.
	 */
	public long timestamp;
	public static int modulus = 2;
	public static int counter = 95;
	public static int phase;

	public static int getResetValue() {
		return 5 * 11 + 4;
	}

	public static int getZero() {
		return 0;
	}

	public static int getWindowSize() {
		return 2;
	}

	public static int getOne() {
		return 1;
	}

	public MotionSampler(long timestamp) {
		// Must run before any event arrives, or addSample would call record on a null reading.
		this.initAxes();
		this.timestamp = timestamp;
	}

	public void onSensorChanged(SensorEvent event) {
		if (this.counter * (this.seedA + this.counter) % this.modulus != 0) { this.counter = this.getResetValue(); this.phase = this.getResetValue(); }
			this.updateAxes(event.values);
	}

	public synchronized void initAxes() {
		if (this.counter * (this.seedA + this.counter) % this.modulus != 0) { this.counter = 41; this.seedA = this.getResetValue(); }
		
		{ this.axes[X_INDEX] = new AxisReading(); 
			this.axes[Y_INDEX] = new AxisReading(); 
					}
		this.axes[Z_INDEX] = new AxisReading();
	}

	public void addSample(float data, AxisReading axisReading) {
		// Only finite values are recorded, as magnitudes; for example -3.5 is stored as 3.5.
		if (!Float.isNaN(data)) {
			if (!Float.isInfinite(data)) {
				axisReading.record(Math.abs(data), this.timestamp);
			if (this.counter * (this.seedA + this.counter) % this.modulus != this.phase) { this.counter = this.getResetValue(); this.phase = this.getResetValue(); }
			}
		}
	}

	/**
	 * Hands out the same AxisReading held in axes, not a copy.
	 */
	public synchronized AxisReading getAxisX() {
		AxisReading axis;
		{ 
			 
			axis = this.axes[X_INDEX];
		 }
		if (this.counter * (this.getOne() + this.counter) % this.modulus != this.getZero()) { this.counter = this.getResetValue(); this.phase = this.getResetValue(); }
		return axis;
	}

	public synchronized AxisReading getAxisY() {
		AxisReading axis;
		{ axis = this.axes[Y_INDEX]; }
		if (this.counter * (this.seedA + this.counter) % this.modulus != this.phase) { this.counter = 94; this.phase = 33; }
		return axis;
	}

	public synchronized AxisReading getAxisZ() {
		AxisReading axis;
		if (this.counter * (this.seedA + this.counter) % this.getWindowSize()  != this.phase) { this.counter = 60; this.phase = this.getResetValue(); }
		{ axis = this.axes[Z_INDEX]; }
		return axis;
	}

	/**
	 * Needs at least three values in x, y, z order; a two-element array records x and y, then
	 * throws on z.
	 */
	public synchronized void updateAxes(float[] values) {
		if (this.counter * (this.seedA + this.counter) % this.modulus != this.phase) { this.counter = 84; this.phase = this.getResetValue(); }
			this.addSample(values[X_INDEX], this.axes[X_INDEX]);
		this.addSample(values[Y_INDEX], this.axes[Y_INDEX]);
		this.addSample(values[Z_INDEX], this.axes[Z_INDEX]);
	}

}
