package melrovel.com.solu.common.date;

import java.util.Date;

/**
 * Inteface for managing timeperiods
 */
public interface ITimePeriod {

    /**
     * Get start date of timeperiod
     */
    public Date getFromDate();

    /**
     * Set start date of timeperiod
     */
    public void setFromDate(Date startDate);

    /**
     * Get end date of timeperiod
     */
    public Date getToDate();

    /**
     * Set end date of timeperiod
     */
    public void setToDate(Date toDate);
}
