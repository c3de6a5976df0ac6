/*
 * Runs a stopwatch application. On start it plays a sound from a resource file, fetches an ad,
 * builds a screen with a time label and ten lap slots, and starts a timer thread that is given
 * this object. Commands arrive through actionPerformed: the first Start/Stop press records the
 * start time and sets running, and each later press writes the formatted time into the next lap
 * slot. Reset clears running and rebuilds both the items and the screen. The fields h, m, s, ms,
 * startTime, running and timeLabel have package access, and timenow turns h, m, s and ms into
 * text.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class VVS_Stopwatch 
extends MIDlet 
implements ActionHandler
{
    private AdManager adManager;
    private AdContent adContent;
    private Command exitCmd = new Command("Exit");
    private Command startCmd= new Command("Start/Stop");
    private Command resetCmd= new Command("Reset");
    private Command aboutCmd= new Command("About");
    private Command clickAdCmd= new Command("Click ad");
    TextItem timeLabel;
    private TextItem lap1;
    private TextItem lap2;
    private TextItem lap3;
    private TextItem lap4;
    private TextItem lap5;
    private TextItem lap6;
    private TextItem lap7;
    private TextItem lap8;
    private TextItem lap9;
    private TextItem lap10;
    /**
     * Banner sets only one of adImage and adText, depending on the ad type; both stay null when no
     * ad arrives.
     */
    private AdImage adImage;
    private String adText;
    /**
     * The timer is created along with this object but started only in startApp.
     */
    private TimerThread timer =new TimerThread(this);
    long startTime;
    /**
     * Index of the next lap slot to fill, 0 to 9, set back to 0 by firstrun; after ten laps,
     * further presses raise it without filling any slot.
     */
    private int lapIndex;
    /**
     * Elapsed time parts read by timenow; nothing in this class assigns them.
     */
    int h,m,s,ms;
    boolean running;

    /**
     * Requests an ad and keeps its payload: content of type "image" is cast to Image and wrapped,
     * and any other type is cast to String. It must run before firstform, which copies adImage and
     * adText into the ad items.
     */
    public void Banner()
    {
        adManager = new AdManager(61462, 2, this);
        adContent = adManager.getAdContent();

        // If an ad was received, keep its content
        if (adContent != null) {

            // Get real image form of ad
            if (adContent.getType().equals("image"))
                adImage =
                    AdImage.wrap((Image) adContent.getData());

            // Get textual content of ad
            else adText = (String) adContent.getData();
        }

    }
    /**
     * Pads hours, minutes and seconds to two digits and milliseconds to three, then keeps only the
     * first two millisecond digits, which gives hundredths; hours are left out when zero. For
     * example, h=0, m=5, s=7, ms=42 pads ms to "042", keeps "04" and returns "05:07.04"; with h=1
     * the result is "01:05:07.04".
     */
    public String timenow()
    {
        String hS, mS,sS,msS,msSS,tS;
        if(h <10)
            hS = "0"+Integer.toString(h);
         else
            hS = Integer.toString(h);
        if(m<10)
              mS = "0"+Integer.toString(m);
         else
             mS = Integer.toString(m);

         if(s<10)
              sS = "0"+Integer.toString(s);
         else
            sS = Integer.toString(s);

         if(ms<100)
         {
             if(ms<10)
                msS = "00"+Integer.toString(ms);
             else
                 msS = "0"+Integer.toString(ms);
         }
        else
            msS = Integer.toString(ms);
        msSS = msS.substring(0, 2);
        if(h==0)
            tS = mS+":"+sS+"."+msSS;
        else
            tS = hS+":"+mS+":"+sS+"."+msSS;
        return (tS);
    }
    /**
     * Creates a fresh time label and fresh lap items and sets lapIndex to 0, so calling it again
     * discards earlier lap text; firstform must follow to place the new items on a screen.
     */
    public void firstrun()
    {
        lapIndex = 0;
        timeLabel = new TextItem("00:00.00");
        timeLabel.labelStyle().setFont(FontFactory.create(0,1,16));
        timeLabel.valueStyle().setFont(FontFactory.create(0,1,16));
        timeLabel.titleStyle().setFont(FontFactory.create(0,1,16));
     lap1 = new TextItem("1. ");
     lap2 = new TextItem("2. ");
     lap3 = new TextItem("3. ");
     lap4 = new TextItem("4. ");
     lap5 = new TextItem("5. ");
     lap6 = new TextItem("6. ");
     lap7 = new TextItem("7. ");
     lap8 = new TextItem("8. ");
     lap9 = new TextItem("9. ");
     lap10 = new TextItem("10. ");
    }
    /**
     * Builds and shows a new screen on every call. Both ad items share clickAdCmd, but that
     * command is added only when an ad was received. Laps 1 and 6 are added with a padding
     * constraint of 50, and the laps after each of them are appended.
     */
    public void firstform()
    {
        Screen screen = new Screen();
        AdItem ad=new AdItem(clickAdCmd);
        ad.setImage(adImage);
        ad.setText(adText);
        ad.setAlign(4);

        AdItem ad2=new AdItem(clickAdCmd);
        ad2.setImage(adImage);
        ad2.setText(adText);
        ad2.setAlign(4);

        screen.setLayout(new Layout(8, 2));
        Constraints con;
        con=Layout.createConstraints();
        con.setAlignment(2);
        screen.add(con,ad);
        con= Layout.createConstraints();
        con.setAlignment(2);
        screen.add(con,timeLabel);
        con= Layout.createConstraints();
        con.setPadding(50);
        screen.add(con,lap1);
        screen.append(lap2);
        screen.append(lap3);
        screen.append(lap4);
        screen.append(lap5);
        con= Layout.createConstraints();
        con.setPadding(50);
        screen.add(con,lap6);
        screen.append(lap7);
        screen.append(lap8);
        screen.append(lap9);
        screen.append(lap10);
        con=Layout.createConstraints();
        con.setAlignment(2);
        screen.add(con,ad2);
        timeLabel.setAlign(4);
        screen.addCommand(startCmd);
        if (adContent != null)
            screen.addCommand(clickAdCmd);
        screen.addCommand(aboutCmd);
        screen.addCommand(exitCmd);
        screen.addCommand(resetCmd);
        screen.setListener(this);
        screen.show();
    }

    public VVS_Stopwatch() {
        }

    /**
     * Order matters. Banner fills the ad fields and firstrun creates the items before firstform
     * reads them. The timer starts last, once the items exist, and only on the first call: on
     * resume it is still running. A failure loading the sound is ignored.
     */
    public void startApp() {
        AppSetup.setup(this);
        try {
            // Plays the entry stored under the first key of the resource file; only IOException is
            // caught.
            ResourceFile res = ResourceFile.load("/light.res");
            Object[] keys = res.getKeys();
            SoundManager.instance().play(res.get(keys[0]));
            }
            catch (IOException e) {
            // maybe resource file not found or corrupted
            }
        Banner();
        running=false;
        firstrun();
        firstform();

        if (!timer.isAlive()) timer.start();
    }

    public void pauseApp() {}

    public void destroyApp(boolean unconditional) {
        // Any exception from closing is ignored so that shutdown continues.
        try { adManager.close(); }
        catch (Exception e) {}
    }

    /**
     * Each command is tested with its own if; since the commands are distinct objects, at most one
     * test matches.
     */
    public void actionPerformed(ActionEvent event) {

        // Get command
        Command cmd = event.getSource();

        // If exiting, notify manager
        if (cmd == exitCmd) {
            // destroyApp closes the ad manager before notifyDestroyed tells the platform the
            // MIDlet has ended.
            destroyApp(false);
            notifyDestroyed();
        }
        if(cmd==clickAdCmd)
        {
            adManager.showAd();
        }
        if(cmd==resetCmd)
        {
            // Clearing running and rebuilding the items empties the lap slots and sets lapIndex to
            // 0; startTime keeps its value until the next Start/Stop press sets it again.
            running=false;
            firstrun();
            firstform();
        }
        if(cmd==aboutCmd)
        {
            InfoPanel info=new InfoPanel(1,5,0);
            info.setFlag(false);
            info.setText("Author:\nJohn Example.\nstopwatch.example\nauthor@mail.example");
            AlertDialog alert= new AlertDialog("About");
            alert.setListener(new AlertListener());
            alert.setIndicator(Durations.get(1000));
            alert.add("Center",info);
            alert.setLayoutMode(0);
            // The About alert closes itself after 4000 ms.
            alert.setTimeout(4000L);
            alert.show();
        }
        if(cmd==startCmd)
        {
            // Once running, this command records laps instead of stopping. The time goes into the
            // slot chosen by lapIndex, and the return keeps startTime from being reset.
            if(running)
            {
                if(lapIndex== 0)
                    lap1.setText("1."+timenow());
                if(lapIndex==1)
                    lap2.setText("2."+timenow());
                if(lapIndex==2)
                    lap3.setText("3."+timenow());
                if(lapIndex==3)
                    lap4.setText("4."+timenow());
                if(lapIndex==4)
                    lap5.setText("5."+timenow());
                if(lapIndex==5)
                    lap6.setText("6."+timenow());
                if(lapIndex==6)
                    lap7.setText("7."+timenow());
                if(lapIndex==7)
                    lap8.setText("8."+timenow());
                if(lapIndex==8)
                    lap9.setText("9."+timenow());
                if(lapIndex==9)
                    lap10.setText("10."+timenow());
                lapIndex++;
                return;
            }
            // On the first press after start or reset, this marks the watch as running and records
            // the start time in milliseconds since the epoch.
            running=true;
            startTime=System.currentTimeMillis();
        }

    }
}
