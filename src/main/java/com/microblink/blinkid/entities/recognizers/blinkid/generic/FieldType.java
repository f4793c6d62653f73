/*
 * Enumerates the kinds of identity-document field that a generic recognizer result can carry, such
 * as names, dates, numbers, addresses and licence details. The constants hold no data or behavior
 * of their own and serve only as labels. Declaration order fixes each constant's ordinal, so
 * inserting or reordering entries changes what ordinal() and values() return.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * ID 字段类型
 */
public enum FieldType {
    /**
     * 附加地址信息
     */
    AdditionalAddressInformation,
    /**
     * 附加姓名信息
     */
    AdditionalNameInformation,
    /**
     * 附加可选地址信息
     */
    AdditionalOptionalAddressInformation,
    /**
     * 附加个人身份证号码
     */
    AdditionalPersonalIdNumber,
    /**
     * 地址
     */
    Address,
    /**
     * 此类别的生效日期
     */
    ClassEffectiveDate,
    /**
     * 此类别的到期日期
     */
    ClassExpiryDate,
    /**
     * 条件
     */
    Conditions,
    /**
     * 出生日期
     */
    DateOfBirth,
    /**
     * 过期日期
     */
    DateOfExpiry,
    /**
     * 签发日期
     */
    DateOfIssue,
    /**
     * 附加文档编号
     */
    DocumentAdditionalNumber,
    /**
     * 附加可选文档编号
     */
    DocumentOptionalAdditionalNumber,
    /**
     * 文档编号
     */
    DocumentNumber,
    /**
     * 雇主
     */
    Employer,
    Endorsements,
    /**
     * 父亲的名字
     */
    FathersName,
    FirstName,
    /**
     * 全名
     */
    FullName,
    IssuingAuthority,
    LastName,
    LicenceType,
    LocalizedName,
    MaritalStatus,
    /**
     * 母亲名字
     */
    MothersName,
    Mrz,
    Nationality,
    /**
     * 身份证号
     */
    PersonalIdNumber,
    /**
     * 出生地
     */
    PlaceOfBirth,
    /**
     * 职业
     */
    Profession,
    Race,
    Religion,
    ResidentialStatus,
    /**
     * 限制
     */
    Restrictions,
    /**
     * 性别
     */
    Sex,
    VehicleClass,
    /**
     * 血型
     */
    BloodType,
    /**
     * Sponsor is the last constant, so its ordinal is values().length - 1. The trailing comma
     * before the closing brace is legal and adds no constant.
     */
    Sponsor,
}
