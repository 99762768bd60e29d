/*
 * Carries one JSON configuration object as Gson binds it, mixing boxed Boolean flags (back, live,
 * splash, start), a Long, an Integer, several Strings and two nested objects of types F and G that
 * share the same five String fields under keys B, I, N, O and R. Every getter and setter returns
 * or assigns its field directly, so the model does no validation or defaulting and a missing key
 * leaves the field null.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvertiseNewModel {

    /**
     * Boxed types are used throughout, so absent keys stay null; unboxing a getter result
     * directly, as in if (getLive()), throws NullPointerException when the key was missing.
     */
    @Expose
    @SerializedName("back")
    public Boolean back;
    @Expose
    @SerializedName("C")
    public Long c;
    @Expose
    @SerializedName("F")
    public F f;
    @Expose
    @SerializedName("G")
    public G g;
    @Expose
    @SerializedName("live")
    public Boolean live;
    @Expose
    @SerializedName("mg")
    public String mg;
    @Expose
    @SerializedName("P")
    public String p;
    /**
     * Without SerializedName the JSON key is the field name itself, pp, while the neighbouring
     * fields use explicit keys.
     */
    @Expose
    public String pp;
    @Expose
    @SerializedName("pr")
    public String pr;
    @Expose
    @SerializedName("qu")
    public String qu;
    /**
     * The top-level key R is separate from the R keys inside F and G; each binds within its own
     * JSON object, so identical keys at different nesting levels do not clash.
     */
    @Expose
    @SerializedName("R")
    public String r;
    @Expose
    @SerializedName("splash")
    public Boolean splash;
    @Expose
    @SerializedName("start")
    public Boolean start;
    @Expose
    @SerializedName("V")
    public Integer v;

    public Boolean getBack() {
        return back;
    }

    public Long getC() {
        return c;
    }

    public F getF() {
        return f;
    }

    public G getG() {
        return g;
    }

    public Boolean getLive() {
        return live;
    }

    public String getMg() {
        return mg;
    }

    public String getP() {
        return p;
    }

    public String getPp() {
        return pp;
    }

    public String getPr() {
        return pr;
    }

    public String getQu() {
        return qu;
    }

    public String getR() {
        return r;
    }

    public Boolean getSplash() {
        return splash;
    }

    public Boolean getStart() {
        return start;
    }

    public Integer getV() {
        return v;
    }

    public void setBack(Boolean back) {
        this.back = back;
    }

    public void setC(Long c) {
        this.c = c;
    }

    public void setF(F f) {
        this.f = f;
    }

    public void setG(G g) {
        this.g = g;
    }

    public void setLive(Boolean live) {
        this.live = live;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setPp(String pp) {
        this.pp = pp;
    }

    public void setPr(String pr) {
        this.pr = pr;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public void setR(String r) {
        this.r = r;
    }

    public void setSplash(Boolean splash) {
        this.splash = splash;
    }

    public void setStart(Boolean start) {
        this.start = start;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    /**
     * Non-static inner class: in Java code an instance can only be created through an enclosing
     * AdvertiseNewModel, e.g. model.new F(), and it holds a reference to that outer object. Its
     * fields match G exactly, but the two types are distinct, so values cannot be assigned across
     * them without copying each field.
     */
    public class F {

        @Expose
        @SerializedName("B")
        public String b;
        @Expose
        @SerializedName("I")
        public String i;
        @Expose
        @SerializedName("N")
        public String n;
        @Expose
        @SerializedName("O")
        public String o;
        @Expose
        @SerializedName("R")
        public String r;

        public String getB() {
            return b;
        }

        public String getI() {
            return i;
        }

        public String getN() {
            return n;
        }

        public String getO() {
            return o;
        }

        public String getR() {
            return r;
        }

        public void setB(String b) {
            this.b = b;
        }

        public void setI(String i) {
            this.i = i;
        }

        public void setN(String n) {
            this.n = n;
        }

        public void setO(String o) {
            this.o = o;
        }

        public void setR(String r) {
            this.r = r;
        }
    }

    /**
     * Binds the object under key G with the same five String keys as F; as with F, constructing it
     * in Java code needs an enclosing AdvertiseNewModel instance.
     */
    public class G {

        @Expose
        @SerializedName("B")
        public String b;
        @Expose
        @SerializedName("I")
        public String i;
        @Expose
        @SerializedName("N")
        public String n;
        @Expose
        @SerializedName("O")
        public String o;
        @Expose
        @SerializedName("R")
        public String r;

        public String getB() {
            return b;
        }

        public String getI() {
            return i;
        }

        public String getN() {
            return n;
        }

        public String getO() {
            return o;
        }

        public String getR() {
            return r;
        }

        public void setB(String b) {
            this.b = b;
        }

        public void setI(String i) {
            this.i = i;
        }

        public void setN(String n) {
            this.n = n;
        }

        public void setO(String o) {
            this.o = o;
        }

        public void setR(String r) {
            this.r = r;
        }
    }

}
