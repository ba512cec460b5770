package com.syverix.yang;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int begin=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int bz=0x7f020003;
        public static final int exit=0x7f020004;
        public static final int herro=0x7f020005;
        public static final int hitted=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int mouse=0x7f020008;
        public static final int ready=0x7f020009;
    }
    public static final class id {
        public static final int adLayout=0x7f060000;
        public static final int button_show_score=0x7f06000f;
        public static final int i1=0x7f060011;
        public static final int i2=0x7f060012;
        public static final int i3=0x7f060013;
        public static final int image1=0x7f060005;
        public static final int image2=0x7f060006;
        public static final int image3=0x7f060007;
        public static final int image4=0x7f060008;
        public static final int image5=0x7f060009;
        public static final int image6=0x7f06000a;
        public static final int image7=0x7f06000b;
        public static final int image8=0x7f06000c;
        public static final int image9=0x7f06000d;
        public static final int linearLayout_time=0x7f060003;
        public static final int linearLayout_title=0x7f060001;
        public static final int name=0x7f060010;
        public static final int score=0x7f060002;
        public static final int text_show_score=0x7f06000e;
        public static final int time_progressBar=0x7f060004;
    }
    public static final class layout {
        public static final int list_score=0x7f030000;
        public static final int main=0x7f030001;
        public static final int score=0x7f030002;
        public static final int value=0x7f030003;
        public static final int welcom=0x7f030004;
    }
    public static final class raw {
        public static final int back=0x7f040000;
        public static final int beat=0x7f040001;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
