// Stand-in for the ibaboss date utils (com.ibalife.ibaboss.utils.date): the days of the week.
package com.ibalife.ibaboss.utils.date;

public enum Week {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
}
