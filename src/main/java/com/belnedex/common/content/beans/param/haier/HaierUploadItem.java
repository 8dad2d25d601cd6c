/*
 * Describes one picture to upload: a camera id, a picture name and the picture content. The
 * content setter takes a file path rather than data. It reads that file and keeps its bytes as
 * Base64 text, so getPictureData returns encoded content, never the path.
 */
package com.belnedex.common.content.beans.param.haier;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;

public class HaierUploadItem
{
    private int cameraId;
    private String pictureName;
    private String pictureData;
    
    public int getCameraId()
    {
        return cameraId;
    }
    public void setCameraId(int cameraId)
    {
        this.cameraId = cameraId;
    }
    public String getPictureName()
    {
        return pictureName;
    }
    public void setPictureName(String pictureName)
    {
        this.pictureName = pictureName;
    }
    public String getPictureData()
    {
        return pictureData;
    }
    /** 参数为图片文件路径，读取文件后以Base64编码保存 */
    public void setPictureData(String pictureData)
    {
        String base64Data = "";
        
        try
        {
            File file = new File(pictureData);
            try (FileInputStream inputStream = new FileInputStream(file))
            {
                // The buffer is the file length plus 100 bytes, so a 2,000-byte file gets a
                // 2,100-byte buffer. Only the len bytes returned by this single read are encoded.
                byte[] byt = new byte[(int)file.length() + 100];
                int len = inputStream.read(byt);
                
                // Android's DEFAULT flags are used, so the encoded text may be split across lines.
                base64Data = Base64.encodeToString(byt, 0, len, Base64.DEFAULT);
            }
        }
        catch (Exception e)
        {
            // Any exception, such as a missing file, is printed, and the field is still
            // overwritten with empty text rather than keeping its old value.
            e.printStackTrace();
            base64Data = "";
        }
        
        this.pictureData = base64Data;
    }
}
