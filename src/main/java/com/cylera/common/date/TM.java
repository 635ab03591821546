/*
 * Process-wide clock that adds a stored offset to the system time. setCorrectDate sets that offset
 * so later reads track the given date. installNewTimeManager replaces the shared instance, which
 * sI otherwise creates lazily.
 */
package com.cylera.common.date;

import java.util.Date;

public class TM {
	protected static TM sharedInstance;
	public static TM sI(){
		if(sharedInstance == null)
			sharedInstance = new TM();

		return sharedInstance;
	}

	public static void installNewTimeManager(TM timeManager){
		sharedInstance = timeManager;
	}

	/**
	 * shift is read and written only while holding this monitor object.
	 */
	protected Object lockShift = 0L;
	protected Long shift = 0L;

	public void setCorrectDate(Date date){
		synchronized(lockShift){
			shift = date.getTime() - new Date().getTime();
		}
	}

	public long currentTimeMillis(){
		synchronized(lockShift){
			return System.currentTimeMillis() + shift;
		}
	}
	public long fastCurrentTimeMillis(){
		return currentTimeMillis();
	}

	public Date newDate(){
		return new Date(currentTimeMillis());
	}

	public Date fastNewDate(){
		return new Date(fastCurrentTimeMillis());
	}

	protected TM(){
	}
}
