package com.pelvelin.base_lib.model.home;

//申请特级图片展示
public class ItemExhibitionPiEntity {

    public String token;
    public Integer id;
    public String type;//图片的类型
    public Integer type_id;//用户id/机构id
    public String source_type;//文件存储类型
    public String source_url;//图片外链地址
    public String pic;//图片地址
    public String theme;//	验证码
    public String create_time;//创建时间
    public String update_time;//更新时间
    public Integer state;//文件状态 1正常 2删除
    public String fileds;//自定义字段
    /**
     * The boxed paging fields stay null unless they are set.
     */
    public Integer pageSize;//每页多少条
    public Integer currentPage;//当前分页
    /**
     * Holds "1" or "2" as a String, not a number.
     */
    public String orderBy;//排序方式 1 正序 2 倒序
    public String sortName;//排序名称
    }
