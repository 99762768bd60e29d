package app.resources2;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;

public final class LayoutRes
{
    public static final int custome_interad_open_ad = R.layout.custome_interad_open_ad;
}
