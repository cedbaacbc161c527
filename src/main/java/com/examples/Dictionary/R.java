package com.examples.Dictionary;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background3=0x7f020000;
        public static final int background3prllogo1=0x7f020001;
        public static final int exit_icon=0x7f020002;
        public static final int history_icon=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int prl_logo=0x7f020005;
    }
    public static final class id {
        public static final int Autocomplete=0x7f060010;
        public static final int RelativeLayout1=0x7f060002;
        public static final int buttonAboutUs=0x7f060008;
        public static final int buttonClear=0x7f060004;
        public static final int buttonGOAHEAD=0x7f060007;
        public static final int buttonSearch=0x7f06000f;
        public static final int exit=0x7f060014;
        public static final int history=0x7f060013;
        public static final int infolink=0x7f060001;
        public static final int linearLayout1=0x7f060011;
        public static final int linearLayout2=0x7f06000e;
        public static final int listDisplay=0x7f060012;
        public static final int listHistory=0x7f060005;
        public static final int tview1=0x7f060006;
        public static final int textView1=0x7f060000;
        public static final int textView2=0x7f06000a;
        public static final int textView3=0x7f06000c;
        public static final int textViewHistory=0x7f060003;
        public static final int textViewMeaning=0x7f06000b;
        public static final int textViewMore=0x7f06000d;
        public static final int textViewWord=0x7f060009;
    }
    public static final class layout {
        public static final int aboutus=0x7f030000;
        public static final int history=0x7f030001;
        public static final int main=0x7f030002;
        public static final int meaning=0x7f030003;
        public static final int words=0x7f030004;
    }
    public static final class menu {
        public static final int menu=0x7f050000;
    }
    public static final class string {
        public static final int about_us_text=0x7f040003;
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
        public static final int meaning=0x7f040005;
        public static final int more=0x7f040006;
        public static final int root=0x7f040004;
        public static final int studyquran=0x7f040007;
        public static final int studyquranll=0x7f040008;
        public static final int subtitle=0x7f040002;
    }
}
