package app.resources2;

import com.lanroren.livecrickettv.livecrickethd.cricketlive.R;

public final class StyleRes
{
    public static final int PauseDialogAnimation = R.style.PauseDialogAnimation;
}
