/*
 * Serializable model with no fields.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import java.io.Serializable;

public class LiveFirstTeamScoreModel implements Serializable {
}
