package mybatis.mate.encrypt;

import mybatis.mate.annotation.Algorithm;

/**
 * <p>
 * 加密算法接口
 * </p>
 *
 */
public interface IEncryptor {
    /**
     * 加密 DO
     *
     * @param algorithm 算法
     * @param password  密码
     * @param publicKey 公钥
     * @param field     类字段名称
     * @param obj       加密的原始对象
     * @return 加密后字符串
     * @throws Exception 加密异常
     */
    String encrypt(Algorithm algorithm, String password, String publicKey, String field, Object obj) throws Exception;

    /**
     * 加密异常处理
     *
     * @param e 异常
     */
    default void encryptException(Exception e) {

    }

    /**
     * 是否执行加密
     *
     * @return true 执行
     */
    default boolean executeEncrypt() {
        // Returning false lets an implementation turn encryption off; the default always encrypts.
        return true;
    }

    /**
     * 解密 DO
     *
     * @param algorithm  算法
     * @param password   密码
     * @param privateKey 私钥
     * @param field      类字段名称
     * @param cipher     解密的原始对象
     * @return 解密后字符串
     * @throws Exception 解密异常
     */
    String decrypt(Algorithm algorithm, String password, String privateKey, String field, Object cipher) throws Exception;

    /**
     * 解密异常处理
     *
     * @param e 异常
     */
    default void decryptException(Exception e) {

    }

    /**
     * 是否执行解密
     *
     * @return true 执行
     */
    default boolean executeDecrypt() {
        // Returning false skips decryption; the default always decrypts.
        return true;
    }
}
