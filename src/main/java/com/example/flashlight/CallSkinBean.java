/*
 * Serializable bean of string, int and boolean properties. Most fields are private, each with a
 * getter and a setter. The public fields img, cid and share have no accessors, and toString leaves
 * them out. The candelete flag can be read through either isCandelete or getCandelete.
 */
package com.example.flashlight;

import java.io.Serializable;

public class CallSkinBean implements Serializable {

    private int id;
    private String name;
    private String shortpic_url;
    private String pic_url;
    private String title;
    /**
     * Int properties start at 0 and booleans at false until a setter runs, so an unset bean cannot
     * be told apart from one set to those values.
     */
    private int type;
    private int hot;
    private int is_voice;
    private int resour_id;
    private String resourceUrl;
    /**
     * Its getter follows the "is" plus field-name convention, which gives isIsexists.
     */
    private boolean isexists;
    private int downloadpro;
    private String filename;
    private String cname;
    private String resourceType;
    private boolean candelete;
    /**
     * Read and written directly, bypassing the accessors, and not included in toString.
     */
    public String img;
    public int cid;
    public int share;

    /**
     * The accessors only read and write their field, with no validation or copying.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortpic_url() {
        return shortpic_url;
    }

    public void setShortpic_url(String shortpic_url) {
        this.shortpic_url = shortpic_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getIs_voice() {
        return is_voice;
    }

    public void setIs_voice(int is_voice) {
        this.is_voice = is_voice;
    }

    public int getResour_id() {
        return resour_id;
    }

    public void setResour_id(int resour_id) {
        this.resour_id = resour_id;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    /**
     * Returns false until setIsexists(true) is called.
     */
    public boolean isIsexists() {
        return isexists;
    }

    public void setIsexists(boolean isexists) {
        this.isexists = isexists;
    }

    public int getDownloadpro() {
        return downloadpro;
    }

    public void setDownloadpro(int downloadpro) {
        this.downloadpro = downloadpro;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public boolean isCandelete() {
        return candelete;
    }

    public void setCandelete(boolean candelete) {
        this.candelete = candelete;
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes, so a null name shows as name='null'. Int
        // and boolean fields are printed bare.
        return "CallSkinBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", shortpic_url='" + shortpic_url + '\'' +
                ", pic_url='" + pic_url + '\'' +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", hot=" + hot +
                ", is_voice=" + is_voice +
                ", resour_id=" + resour_id +
                ", resourceUrl='" + resourceUrl + '\'' +
                ", isexists=" + isexists +
                ", downloadpro=" + downloadpro +
                ", filename='" + filename + '\'' +
                ", cname='" + cname + '\'' +
                ", resourceType='" + resourceType + '\'' +
                ", candelete=" + candelete +
                '}';
    }

    /**
     * Returns the same value as isCandelete, since both read candelete.
     */
    public boolean getCandelete() {
        return this.candelete;
    }
}
