package com.dalvavan.asktheass_free;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_out=0x7f040001;
        public static final int wobble=0x7f040002;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int ata_icon_black=0x7f020000;
        public static final int back1=0x7f020001;
        public static final int bignastyno=0x7f020002;
        public static final int blowout=0x7f020003;
        public static final int cracksplitter=0x7f020004;
        public static final int doesntsmellgood=0x7f020005;
        public static final int eatmorebeans=0x7f020006;
        public static final int gascloud=0x7f020007;
        public static final int gassiusassius=0x7f020008;
        public static final int ic_launcher=0x7f020009;
        public static final int justtheass=0x7f02000a;
        public static final int noseisburning=0x7f02000b;
        public static final int poof=0x7f02000c;
        public static final int pullmyfinger=0x7f02000d;
        public static final int shartyeah=0x7f02000e;
        public static final int shittersfull=0x7f02000f;
        public static final int smellogram=0x7f020010;
        public static final int smellslikeayes=0x7f020011;
        public static final int smellslikely=0x7f020012;
        public static final int sulfur=0x7f020013;
        public static final int tharsheblows=0x7f020014;
        public static final int tooters=0x7f020015;
        public static final int underthunder=0x7f020016;
        public static final int whofarted=0x7f020017;
        public static final int yes=0x7f020018;
    }
    public static final class id {
        public static final int button1=0x7f0a0004;
        public static final int imageView1=0x7f0a0000;
        public static final int imageView2=0x7f0a0002;
        public static final int imageView3=0x7f0a0003;
        public static final int item1=0x7f0a0009;
        public static final int rate_app=0x7f0a0008;
        public static final int switcher=0x7f0a0001;
        public static final int textView1=0x7f0a0005;
        public static final int textView2=0x7f0a0006;
        public static final int toggleButton1=0x7f0a0007;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class raw {
        public static final int fart=0x7f050000;
        public static final int fart1=0x7f050001;
        public static final int fart2=0x7f050002;
        public static final int fart3=0x7f050003;
        public static final int fart4=0x7f050004;
        public static final int fart5=0x7f050005;
        public static final int fart6=0x7f050006;
        public static final int fart7=0x7f050007;
        public static final int fart8=0x7f050008;
        public static final int fart9=0x7f050009;
        public static final int sbd=0x7f05000a;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
        public static final int other_apps=0x7f070004;
        public static final int rate_app=0x7f070003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
