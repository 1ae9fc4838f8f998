/*
 * Reads a checkout reply XML stream into a CheckoutContent, or records an ErrorInfo when the
 * result code is not zero. Parsing walks the start tags in document order. The result_code tag
 * decides which of the two objects later tags fill, so tags before it are skipped. This class
 * keeps its own err field instead of extending BasePullParser.
 */
package com.ralvolin.moov.core.parser.xml;

import android.util.Xml;

import com.ralvolin.moov.core.models.CheckoutContent;
import com.ralvolin.moov.core.models.ErrorInfo;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class CheckoutContentPullParser {

    /**
     * This field keeps its value across readXML calls. Call resetParser before reusing the parser,
     * or a leftover error sends every later tag into the error branch and readXML returns null.
     */
    private ErrorInfo err;

    public CheckoutContent readXML(InputStream is)  throws Exception {
        // Stays null unless a result_code of exactly "0" is seen, so a failed reply, or one with
        // no result code, returns null.
        CheckoutContent content = null;
        XmlPullParser xmlPullParser = Xml.newPullParser();
        xmlPullParser.setInput(is,"UTF-8");

        int event= xmlPullParser.getEventType();

        while(event != XmlPullParser.END_DOCUMENT){
            switch(event){
                case XmlPullParser.START_TAG:
                    String tagName = xmlPullParser.getName();

                    if(tagName.equalsIgnoreCase("result_code")) {
                        String resultCode = xmlPullParser.nextText();
                        if (!resultCode.equals("0")) {
                            err = new ErrorInfo();
                            err.setErrorCode(resultCode);
                        } else {
                            content = new CheckoutContent();
                        }
                    } else if (err!=null){
                        if(tagName.equalsIgnoreCase("error_chinese")) err.setChiErr(xmlPullParser.nextText());
                        else if(tagName.equalsIgnoreCase("error_english") ) err.setEngErr(xmlPullParser.nextText());
                    } else if(tagName.equalsIgnoreCase("pid") && content != null ) content.setPid(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("token") && content != null ) content.setToken(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("content_key") && content != null ) content.setContentKey(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("play_url") && content != null) content.setPlayUrl(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("play_url_validate") && content != null) content.setPlayUrlValidate(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("allow_download") && content != null) content.setAllowDownload(xmlPullParser.nextText().equals("T"));
                    else if(tagName.equalsIgnoreCase("aspect_ratio") && content != null) content.setAspectRatio(xmlPullParser.nextText());
                    else if(tagName.equalsIgnoreCase("quality") && content != null) content.setQuality(xmlPullParser.nextText());
                    // In the chain above, allow_download becomes true only for the exact text "T".
                    // Any other tag falls through to here with no effect.
                    break;
            }
            event = xmlPullParser.next();
        }
        // The stream is closed only after the end of the document is reached, so the caller must
        // not read from it afterwards.
        is.close();
        return content;
    }

    public ErrorInfo getErr() {
        return err;
    }

    public void resetParser() {
        this.err = null;
    }


}
