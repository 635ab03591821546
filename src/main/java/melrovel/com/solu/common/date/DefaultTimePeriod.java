package melrovel.com.solu.common.date;

import java.util.Date;

/**
 * Timeperiod holding its start and end dates
 */
public class DefaultTimePeriod implements ITimePeriod {

    private Date fromDate;
    private Date toDate;

    /**
     * Create timeperiod from start date to end date
     */
    public DefaultTimePeriod(Date fromDate, Date toDate) {
        // Dates are kept as passed and their order is not checked; changing a passed Date changes
        // this period.
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date startDate) {
        fromDate = startDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }
}
