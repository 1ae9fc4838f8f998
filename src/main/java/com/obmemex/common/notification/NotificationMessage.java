/*
 * Holds one notification message with its content, IDs, send date and string arguments, and
 * derives sound and presentation flags from two reserved argument keys. The presentation flag is a
 * bit set of the PFLAG_ values parsed from an argument string, falling back to all bits when the
 * value is missing from the map or is not a number. parse turns JSON text into a message list, and
 * testNotificationMsg builds numbered sample messages.
 */
package com.obmemex.common.notification;

import android.util.Log;

import com.obmemex.common.notification.configuration.AppSettings;
import com.obmemex.java.serialization.Serializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * <div><b>Description: Store the message for the notification service</b></div>
 *
 */
public class NotificationMessage implements Serializable{

	private static final long serialVersionUID = -5170897439846535706L;

    /**
     * Bits combine by OR. 31 is 1+2+4+8+16, so both DEFAULT and ALL enable every bit.
     */
    public static final int PFLAG_NOTHING = 0;
    public static final int PFLAG_SHOW_BAR = 1;
    public static final int PFLAG_SHOW_DIALOG = 2;
    public static final int PFLAG_BAR_VIBRATE = 4;
    public static final int PFLAG_BAR_LIGHT = 8;
    public static final int PFLAG_BAR_SMALLTEXT = 16;
    public static final int PFLAG_DEFAULT = 31;
    public static final int PFLAG_ALL = 31;
    /**
     * Reserved argument keys that carry the sound and the presentation flag as strings.
     */
    private static final String kSoundTag = "mqclient-XXX-sound";
    private static final String kPFlagTag = "mqclient-XXX-pFlag";
    
	private Date sendDate;
	private String content; // messageBody
	private long messageId;
	private HashMap<String,String> arguments;
	private int notificationBarID;
    private static final String TAG =
        NotificationMessage.class.getName();
    
	// Uses the current date time instead of the message arrival date time
	public Date getDateTime(){
		// Returns the time of each call, not sendDate, so two calls give different values.
		return new Date();
	}
	
	public long getMessageId() {
		return messageId;
	}
	public void setMessageId(long messageId) {
		this.messageId = messageId;
	}
	public Date getSendDate() {
		return sendDate;
	}
	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	
	public HashMap<String,String> getArguments() {
		return arguments;
	}
	
	public String getArgument(String argument) {
		return arguments.get(argument);
	}

    public String getSound() {
        return getArgument(kSoundTag);
    }

    /**
     * A value of "6" yields SHOW_DIALOG plus BAR_VIBRATE. A missing value makes Integer.parseInt
     * throw NumberFormatException, as "abc" does, and either returns 31.
     */
    public int getPresentationFlag() {
        int result;
        try {
            String sFlag = getArgument(kPFlagTag);
            result = Integer.parseInt(sFlag);
        } catch (NumberFormatException e) {
            Log.e(TAG, "get and parse presentation flag: "+e);
            result = PFLAG_DEFAULT;
        }
        return result;
    }

	/**
	 * Concrete list type used as the JSON deserialization target
	 */
	private static class MessageList extends ArrayList<NotificationMessage> {
		private static final long serialVersionUID = -6062569644338161802L;
	};
	/**
	 * On any deserialization failure, returns an empty list rather than null and prints the input
	 * only in debug builds.
	 */
	protected static ArrayList<NotificationMessage> parse(String json){
        ArrayList<NotificationMessage> ret;
        try {
            MessageList factory = 
                Serializer.deserializeJson(json, MessageList.class);
            ret = (ArrayList<NotificationMessage>)factory;
        } catch (Exception e) {
            Log.e("Notification Service", "Message Parsing Failure!\n"+e.toString());
            if (AppSettings.IS_DEBUG){
                System.out.println("invalid json="+json);
                e.printStackTrace();
            }
            ret = new ArrayList<NotificationMessage>();
        }
        return ret;
	}
	
	public boolean hasPresentationFlag(int flag) {
	    // True only when every bit of flag is set. For example, flag 3 against a presentation flag
	    // of 2 returns false.
	    return (getPresentationFlag() & flag) == flag;
	}
	
	public int getNotificationBarID() {
		return notificationBarID;
	}

	public void setNotificationBarID(int notificationBarID) {
		this.notificationBarID = notificationBarID;
	}

	
	/**
	 * Builds messages with content "Test Content" plus the index, IDs 0 to n-1 and the current
	 * send date. Arguments stay unset, and a size of zero or less gives an empty list.
	 */
	static public ArrayList<NotificationMessage> testNotificationMsg(int sizeForTest){
        ArrayList<NotificationMessage> messageList = new ArrayList<NotificationMessage>();
        for (int i = 0; i < sizeForTest; i++) {
        	NotificationMessage msg = new NotificationMessage();
            msg.setContent("Test Content"+i);
            msg.setMessageId(i);
            msg.setSendDate(new Date());
            messageList.add(msg);
		}
        return messageList;
    }
}
