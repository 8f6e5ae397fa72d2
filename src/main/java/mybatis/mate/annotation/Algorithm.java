package mybatis.mate.annotation;

/**
 * Names only: each constant is passed to IEncryptor encrypt and decrypt, and the implementation
 * decides how to apply it.
 */
public enum Algorithm {
    /**
     * MD5 不可逆加密，32位
     */
    MD5_32,
    /**
     * MD5 不可逆加密，16位
     */
    MD5_16,
    /**
     * AES加密
     */
    AES,
    /**
     * 非对称加密SM2
     */
    SM2,
    /**
     * 摘要算法SM3
     */
    SM3,
    /**
     * 对称加密SM4
     */
    SM4,
    /**
     * 非对称加密RSA
     */
    RSA,

    /**
     * base64编码
     */
    BASE64,

    /**
     * PBEWithMD5AndDES 算法
     */
    PBEWithMD5AndDES,

    /**
     * PBEWithMD5AndTripleDES 算法
     */
    PBEWithMD5AndTripleDES,

    /**
     * PBEWithHMACSHA512AndAES_256 算法
     */
    PBEWithHMACSHA512AndAES_256,

    /**
     * PBEWithSHA1AndDESede
     */
    PBEWithSHA1AndDESede,

    /**
     * PBEWithSHA1AndRC2_40
     */
    PBEWithSHA1AndRC2_40
}
