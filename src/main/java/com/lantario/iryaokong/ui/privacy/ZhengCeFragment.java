/*
 * Builds the app's privacy-policy screen as one styled block of text. initView clears the top
 * bar's title and time labels, then fills a single SpannableStringBuilder in reading order. Plain
 * passages go in through append, and emphasised passages go through appendBoldText, which wraps
 * only the characters it just added in a bold span. The finished builder is handed to the
 * agreement TextView in one setText call at the end. The two remaining overrides give the generic
 * base fragment its layout resource id and view-model class.
 */
package com.lantario.iryaokong.ui.privacy;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.AgreementBaseBinding;

import com.lantario.mylibrary.ui.TopBarView;

import app.license.LicenseViewModel;

import app.data.AppDataHolder;

import base.BaseBindingFragment;

/**
 * Fragment whose base class is parameterised with the agreement layout binding and the license
 * view model; its content is built entirely in code.
 */
public class ZhengCeFragment extends BaseBindingFragment<AgreementBaseBinding, LicenseViewModel> {
  /**
   * Builds the policy text on each call. Text and bold ranges are added strictly in reading order,
   * because every span's range is taken from the builder's length at the moment that piece is
   * appended.
   */
  @Override
  public final void initView(View view, ViewGroup container) {
    // Called first, before the navigation-bar binding or the agreement text view is read from the
    // binding.
    binding.onBindingsReady();
    TopBarView topBar = binding.navigationBar.topBar;
    // The title and time labels are set to empty strings, so the top bar shows no text of its own
    // on this screen.
    topBar.title.setText("");
    topBar.timeView.setText("");
    // This text view is the only view that receives content; everything below accumulates in the
    // builder until the final setText.
    TextView agreementText = binding.tvAgreement;

    // Holds both the characters and the bold span ranges; each range is an absolute index pair
    // into this builder.
    SpannableStringBuilder builder = new SpannableStringBuilder();

    // 标题
    builder.append(new StringBuilder("《").append(AppDataHolder.instance.config.appName).append("隐私政策》\n")
            .append("更新日期：2025年09月01日\n")
            .append("生效日期：2025年09月01日\n\n")
            .append("示例数码工作室（“示例数码工作室”、“我们”或“我们的”）非常注重保护用户（“您”）的个人信息及隐私，我们深知个人信息对您的重要性，并将按照法律法规要求和业界成熟的安全标准，采取相应的安全保护措施来保护您的个人信息。我们希望通 过本隐私政策向您清晰地介绍在使用我们的产品\\\\服务时，我们如何处理您的个人信息，以及我们保护这些信息的方式。\n\n")
            .toString());

    // 特别提示 - 加粗
    appendBoldText(builder, "【特别提示】");
    // Appended straight after the bold marker with no separator, so it continues on the same line
    // in regular weight; the bold span stops exactly where this text begins.
    builder.append("请您在使用我们提供的各项产品/服务前，仔细阅读并充分理解本《隐私政策》（重点内容我们已将字体加粗请您特别关注）并作出相应选择。一旦您使用或继续使用我们的产品/服务时，即意味着您同意我们按照本隐私政策处理您的相关信息。");

    // 再加粗
    appendBoldText(builder, "本隐私政策仅适用于我们所收集的您的个人信息，并不适用于任何第三方对您的个人信息的收集，以及任何第三方提供的服务或第三方的信息使用规则，我们对任何第三方收集、储存和使用的您个人信息的行为在法律允许的范围内亦不承担任何责任。");

    // 一、标题
    appendBoldText(builder, "一 、我们如何收集和使用的您的个人信息\n");
    builder.append("个人信息是指以电子或者其他方式记录的能够单独或者与其他信息结合识别特定自然人身份或者反映特定自然人活动情况的各种信息。\n\n");
    // The bold heading ends with a newline, so the numbered items that follow each start on their
    // own line.
    appendBoldText(builder, "我们仅会出于本政策所述的以下目的，收集和使用您的个人信息：\n");

    appendBoldText(builder, "1. 注册、登录示例数码工作室账号\n");
    // Several passages are appended in a row without bold; consecutive plain appends simply join,
    // and each ends with its own line breaks.
    builder.append("当您注册、登录示例数码工作室产品及相关服务时，您可以通过手机号创建账号，我们将通过发送短信验证码来验证您的身份是否有效，并且 您可以完善相关的网络身份识别信息（如昵称、密码），收集这些信息是为了帮助您完成注册。您还可以根据自身需求选择填写性 别、生日、地区及介绍等信息完善您的个人信息。\n");
    builder.append("读写外置存储信息。我们在应用第一次启动时，将会请求您授权读写外置存储信息权限。我们必须申请此权限，用于存储您在产品使用过程中产生的数据，拒绝此权限将导致您无法正常使用该应用。\n\n");

    // 2. 产品的正常运行
    appendBoldText(builder, "2. 产品的正常运行\n");
    // Here one sentence is split across three calls: plain lead-in, bold middle, plain tail. Only
    // the middle part is bold, because the span covers just the range appendBoldText added.
    builder.append("当您使用示例数码工作室的相关服务时，为了保障软件与服务的正常运行，我们会");
    appendBoldText(builder, "收集您的硬件型号、操作系统版本号、国际移动设备识别码（IMEI）、网络设备硬件地址（MAC）、IP地址、iOS广告标识符（IDFA)、软件版本号、读写外置存储信息、网络接入方式及类型、操作日志信息（如服务故障信息），通讯录（以及通话记录）、照片、摄像头");
    builder.append("这类信息是为提供服务必须收集的基础信息。\n");

    // Each permission line repeats the same pattern: a bold permission name, then a plain
    // explanation that starts with a comma so it reads as one sentence.
    appendBoldText(builder, "访问网络、查看网络状态、查看WIFI状态权限");
    builder.append("，因为遥控器品牌、型号等多种多样，所以红外码也变得多种多样。遥控器在使用时，需从网络获取用用户所需的红外码，拒绝该权限，可能导致您无法正常使用该应用。\n");

    appendBoldText(builder, "发送红外码权限");
    builder.append("，用户通过该APP操作电器时，APP需要获得该权限向电器发送红外码，拒绝此权限将导致您无法正常使用该应用。\n");

    appendBoldText(builder, "震动权限");
    builder.append("，用户在APP中点击按钮时的反馈效果，您可以拒绝此权限以便关闭震动反馈效果。\n");

    appendBoldText(builder, "安装应用的权限");
    builder.append("，APP版本更新时的必须权限，当您拒绝此权限时，您需要主动从应用市场获得APP的最新版本，APP不再提示您有新版本。我们必须申请此权限，用于万能空调遥控器的红外数据获取，保存，对码，拒绝此权限将导致您无法获取红外数据因而无法控制空调，电视等设备。\n\n");

    // 3. 优化产品、服务及用户使用安全
    appendBoldText(builder, "3. 优化产品、服务及用户使用安全\n\n");
    builder.append("为帮助我们更好的了解您的使用情况，解决您在产品中出现的问题。我们可能记录网络日志信息，以及使用软件及相关服务的频率、崩溃数据、总体安装、使用情况、性能数据等信息。\n");
    // In each numbered permission entry the bold heading is followed by a plain block that holds
    // the platform permission constant, its function, and its use on separate lines.
    appendBoldText(builder, "1.读取SD卡中的内容（读取存储空间/照片权限）\n");
    builder.append("android.permission.READ_EXTERNAL_STORAGE\n提供读取手机储存空间内数据的功能\n用于：\n用于保存遥控器可用的红外码数据\n\n");

    appendBoldText(builder, "2.写入/删除SD卡中的内容（写入/删除/存储空间/照片权限）\n");
    builder.append("android.permission.WRITE_EXTERNAL_STORAGE\n提供写入外部储存功能\n用于：\n用于将可用的红外码保存至手机本地，以便下次直接使用,也用于腾讯广告应用下载广告的投放和素材管理\n\n");

    appendBoldText(builder, "3.允许应用程序发送红外码的权限\n");
    builder.append("android.permission. TRANSMIT_IR\n使用手机红外发射器发送红外码数据\n用于：\n用户使用遥控器时，向电器发送红外码指令\n\n");

    appendBoldText(builder, "4.允许应用请求安装其他应用程序\n");
    builder.append("android.permission.REQUEST_INSTALL_PACKAG\n允许应用请求安装应用程序\n用于：\n发现新版本时进行版本更新\n\n");

    appendBoldText(builder, "5.广告识别权限\n");
    builder.append("com.google.android.gms.permission.AD_ID\n适配安卓13\n用于：\n适配安卓13，为APP增加广告标识\n");
    builder.append("SDK服务提供商安全能力描述：在合理的安全水平内使用各种安全保护措施以保障信息的安全。例如，使用加密技术（例如，TLS、SSL）、匿名化处理等手段来保护个人信息，官网链接：https://adnet.qq.com");

    appendBoldText(builder, "6.前台服务权限\n");
    builder.append("android.permission.FOREGROUND_SERVICE\n功能说明\n允许常规应用程序使用Service.startForeground\n用于：\n使用安卓手机的OTG功能，使手机能够外接红外发射器\n\n");

    appendBoldText(builder, "7.访问网络\n");
    builder.append("android.permission.INTERNET\n允许应用程序访问网络\n用于：\n用于App客户端与服务端网络通信，获取红外码\n\n");

    appendBoldText(builder, "8.查看网络状态\n");
    builder.append("android.permission.ACCESS_NETWORK_STATE\n功能说明\n允许应用程序查看网络状态\n用于：\n查看当前网络状态\n\n");

    appendBoldText(builder, "9.查看Wi-Fi状态\n");
    builder.append("android.permission.ACCESS_WIFI_STATE\n功能说明\n允许应用程序查看Wi-Fi状态\n用于：\n查看wifi 连接状态\n\n");

    appendBoldText(builder, "10.读取手机状态和身份（电话权限、设备权限）\n");
    builder.append("android.permission.READ_PHONE_STATE\n功能说明\n提供读取手机设备标识信息，请您放心该权限无法监听、获取您的任何通话内容与信息\n用于：\n读取设备通话状态和识别码，识别手机设备ID，保证运营商网络免流服务\n\n");

    appendBoldText(builder, "11.允许应用程序获得手机震动的权限\n");
    builder.append("android.permission. VIBRATE\n功能说明\n获取手机的震动权限\n用于：\n用户点击按钮时，手机震动反馈点击效果\n\n");

    // The leading newlines are inside the bold range; the span makes no visible difference on
    // them, but they count toward the range's length.
    appendBoldText(builder, "\n\n4. 开展内部数据分析和研究，第三方SDK统计服务，改善我们的产品或服务");
    builder.append("我们收集数据是根据您与我们的互动和您所做出的选择，包括您的隐私设置以及您使用的产品和功能。我们收集的数据可能包括");
    appendBoldText(builder, "SDK/API/JS代码版本、浏览器、互联网服务提供商、IP地址、平台、时间戳、应用标识符、应用程序版本、应用分发渠道、独立设备标识符、iOS广告标识符（IDFA)、安卓广告主标识符、网卡（MAC）地址、国际移动设备识别码（IMEI）、设备型号、终端制造厂商、终端设备操作系统版本、会话启动/停止时间、语言所在地、时区和网络状态、读写外置存储信息、CPU和电池使用情况等。\n\n");

    builder.append("为保障软件相关功能的实现与应用安全稳定的运行，我们可能会接入由第三方提供的软件开发包（SDK）实现相关目的。\n我们会对合作方获取信息的软件工具开发包（SDK）进行严格的安全监测，以保护数据安全。\n\n");
    builder.append("我们对接入的相关第三方SDK在目录中列明。\n请注意，第三方SDK可能因为其版本升级、策略调整等原因导致数据处理类型存在一定变化，请以其公示的官方说明为准。\n\n");

    // The SDK list uses the same pieces: a bold SDK name line, then plain fields, with the
    // collected data categories set in bold.
    appendBoldText(builder, "第三方SDK列表：\n");

    appendBoldText(builder, "友盟+SDK\n");
    builder.append("使用目的：为提供数据统计、数据分析服务以及APP应用性能监控\n收集个人信息类型：采集");
    appendBoldText(builder, "设备信息（IMEI/MAC/Android ID/IDFA/OAID/OpenUDID/GUID/SIM卡IMSI/ICCID）、网络信息");
    builder.append("，用于唯一标识设备，以便提供设备应用性能监控服务，排查应用性能崩溃原因。\nSDK包名：com.umeng\n运营方：友盟同欣（北京）科技有限公司\n隐私权政策链接：https://www.umeng.com/page/policy\nSDK服务提供商安全能力描述：ISO/IEC 27001:2013 信息安全管理体系认证、ISO/IEC 27018:2019 公有云个人信息保护管理体系认证，成为国内首批获得此高标准公有云个人信息保护证书的大数据服务商\n官网链接：https://developer.umeng.com/docs\n（备注， 包含网址： uc.cn ,因友盟与 优视科技同属阿里巴巴集团，其 sdk 会共用此域名）\n\n");

    appendBoldText(builder, "腾讯广告 sdk\n");
    builder.append("使用目的：加入腾讯广告\n收集个人信息类型：采集\n共享个人信息字段：");
    appendBoldText(builder, "设备MAC地址、唯一设备识别码、位置信息\n");
    builder.append("SDK服务提供商安全能力描述：在合理的安全水平内使用各种安全保护措施以保障信息的安全。例如，使用加密技术（例如，TLS、SSL）、匿名化处理等手段来保护个人信息\n官网链接：https://adnet.qq.com/\n\n");

    appendBoldText(builder, "图灵盾风险识别SDK：\n");
    builder.append("使用目的：由优量汇SDK集成，提供广告推荐、归因及反作弊场景统计，如虚假流量识别等。\n服务方式：嵌入该sdk\n共享个人信息字段：");
    appendBoldText(builder, "硬件序列号、网络状态、系统设置、系统属性、设备型号、操作系统、IP地址、运营商信息、标识符如OAID、IDFA、IDFV等\n收集使用OAID信息的目的：用于设备标识符本身的有效性校验，并甄别设备环境异常，以识别设备风险\n");
    builder.append("使用场景：");
    appendBoldText(builder, "广告投放中和登录风险识别、注册风险识别、营销风险识别、广告反作弊、虚假流量识别、游戏风险识别等业务风险识别场景\n处理方式：加密传输、去标识化处理\n");
    builder.append("SDK服务提供商安全能力描述：在合理的安全水平内使用各种安全保护措施以保障信息的安全。例如，使用加密技术（例如，TLS、SSL）、匿名化处理等手段来保护个人信息\n官网链接：https://privacy.qq.com\\\n隐私政策链接：https://privacy.qq.com/document/preview/5331f064a91a47eb93993fdacb91c8f7\n\n");

    appendBoldText(builder, "MMA 中国广告监测通用SDK（上海亦拓广告有限公司）\n");
    builder.append("使用目的：由优量汇SDK集成，提供广告推荐、归因及反作弊场景统计，如虚假流量识别等，同时用于广告监测\n服务方式：嵌入该sdk\n使用场景：广告投放过程中\n处理方式：加密传输、去标识化处理\nSDK服务提供商安全能力描述：在合理的安全水平内使用各种安全保护措施以保障信息的安全。例如，使用加密技术（例如，TLS、SSL）、匿名化处理等手段来保护个人信息\n官网链接：https://mmachina.cn\n隐私政策链接：https://mmachina.cn/sdk-privacy\n\n");

    appendBoldText(builder, "微信 opensdk：\n");
    builder.append("使用目的：用户分享、登陆、支付\n收集个人信息类型：\n为实现让用户使用分享/收藏到微信功能，分享图片内容到微信朋友圈或微信收藏，我们会收集并向微信APP传输用户在第三方应用中主动选择的");
    appendBoldText(builder, "图片或内容");
    builder.append("，但是我们不会将前述信息用于关联和追踪用户；\n为实现让用户使用微信头像、昵称登录第三方应用，");
    appendBoldText(builder, "在确认用户授权后，我们将向第三方应用提供用户主动选择的微信头像、昵称信息");
    builder.append("；\n为实现让用户在第三方应用中使用微信支付功能，我们会收集用户发起支付时第三方应用生成的");
    appendBoldText(builder, "微信支付订单标识并向微信APP传输，并在用户进行支付操作后向第三方应用传输本次支付是否成功的状态信息。");
    builder.append("\n运营方：深圳市腾讯计算机系统有限公司\n第三方官网或者隐私政策链接：https://support.weixin.qq.com/cgi-bin/mmsupportacctnodeweb-bin/pages/RYiYJkLOrQwu0nb8#__section1\n\n");

    appendBoldText(builder, "支付宝SDK：\n");
    builder.append("使用目的：用户支付\n收集个人信息类型：\n为了保障您的账户和资金安全以及支付服务的安全稳定运行，同时为了履行反洗钱、反恐怖融资、反电信网络诈骗等法定义务，我们需要收集和使用您的下列个人信息：");
    // The bold data categories sit in the middle of a sentence; the sentence is closed by the
    // plain append on the next line.
    appendBoldText(builder, "可变更设备唯一标识、基本设备信息、软件安装列表 以及 网络信息");
    builder.append("。为实现网络链路的选择和优化，以提升用户体验，我们需要收集和使用网络信息");
    builder.append("\n运营方：支付宝（中国）网络技术有限公司\n第三方官网或者隐私政策链接：https://opendocs.alipay.com/common/02kiq3?highlight_field=%E6%94%AF%E4%BB%98%E5%AE%9D\n\n");

    appendBoldText(builder, "\n腾讯Mmkv SDK：\n");
    builder.append("使用目的：存储遥控红外码。\n采集的个人信息：不涉及。\nSDK 提供方：深圳市腾讯计算机系统有限公司。\n联系方式： 发送邮件至Dataprivacy@tencent.com。\n第三方官网或者隐私政策链接:https://support.weixin.qq.com/cgi-bin/mmsupportacctnodeweb-bin/pages/aY5BAtRiO1BpoHxo\n\n");

    appendBoldText(builder, "5. 为您提供安全保障\n");
    builder.append("为提高您使用我们提供的服务的安全性，更准确地预防钓鱼网站欺诈和木马病毒，我们可能会使用或整合您的个人信息以及我们的关联方、合作伙伴取得您授权或者依法共享的信息，根据您的使用习惯和常用软件信息等来综合判断您的账号及交易风险，包括验证身份，预防、发现、调查可能存在的欺诈、网络病毒、网络攻击等安全风险以及违反我们或关联方协议、政策或规则等行为，以保护您、其他用户、我们或关联方的合法权益，并记录一些我们认为有风险的链接(“URL”)。\n\n");

    appendBoldText(builder, "6. 其他用途。\n");
    builder.append("我们将信息用于本政策未载明的其他用途，或者将基于特定目的收集而来的信息用于其他目的时，会单独征求您的授权同意\n\n");

    // The heading is bold but the bullet items below are plain, one append per item, each item
    // ending in its own newline.
    appendBoldText(builder, "7. 请您知悉，以下情形中，我们收集、使用个人信息无需征得您的授权同意。\n");
    builder.append("另外，根据相关法律法规及国家标准，以下情形中，我们可能会收集、使用您的相关个人信息无需征求您的授权同意\n");
    builder.append("• 与国家安全、国防安全等国家利益直接相关的；与公共安全、公共卫生、公共知情等重大公共利益直接相关的；\n");
    builder.append("• 与犯罪侦查、起诉、审判和判决执行等直接相关的；\n");
    builder.append("• 出于维护您或其他个人的生命、财产、声誉等重大合法权益但又很难得到本人同意的；\n");
    builder.append("• 所收集的个人信息是您自行向社会公众公开的；\n");
    builder.append("• 从合法公开披露的信息中收集个人信息的，如合法的新闻报道、政府信息公开等渠道；\n");
    builder.append("• 根据您要求签订和履行合同所必需的；\n");
    builder.append("• 用于维护所提供的产品或服务的安全稳定运行所必需的，例如发现、处置产品或服务的故障；\n");
    builder.append("• 为开展合法的新闻报道所必需的；\n");
    builder.append("• 出于公共利益开展统计或学术研究所必要，且其对外提供学术研究或描述的结果时，对结果中所包含的个人信息进行去标识化处理的；\n");
    builder.append("• 法律法规规定的其他情形。\n\n");

    // Section and subsection headings are two separate bold appends. They form two adjacent bold
    // spans rather than one merged span.
    appendBoldText(builder, "二 、我们如何共享、转让、公开披露您的个人信息\n");
    appendBoldText(builder, "1. 共享\n");
    builder.append("您同意我们为向您提供服务而向支持我们功能的关联方及我们为向您提供服务集成或接入的第三方（详见本隐私政策内【第三方SDK列表】）共享您的个人信息。这些支持包括为我们提供基础设施技术服务、支付服务、数据处理，支持我们功能的关联方无权将您的个人信息用于与本隐私政策所载明的目的无关的其他用途；如要改变个人信息的处理目的，他们将另行征得您的授权同意。除关联方及本隐私政策明确的第三方外，我们目前不会将您的个人信息共享给其他方，如需将您的个人信息共享给其他方，我们会另行征求您的同意。\n\n");

    appendBoldText(builder, "2. 转让\n");
    builder.append("我们不会将您的个人信息转让给任何公司、组织和个人，但在涉及合并、收购或破产清算时，如涉及到个人信息转让，我们会向您告知，并要求新的持有您个人信息的公司、组织继续受此个人信息保护政策的约束，否则我们将要求该公司、组织重新向您征求授权同意。\n\n");

    appendBoldText(builder, "3. 公开披露个人信息\n");
    builder.append("我们仅会在以下情况下，且采取符合业界标准的安全防护措施的前提下，才可能公开披露您的个人信息：\n");
    builder.append("• 根据您的需求，在您明确同意的披露方式下披露您所指定的个人信息；\n");
    builder.append("• 根据法律、法规的要求、强制性的行政执法或司法要求所必须提供您个人信息的情况下，我们可能会依据所要求的个人信息类型和披露方式公开披露您的个人信息。在符合法律法规的前提下，当我们收到上述披露信息的请求时，我们会要求必须出具与之相应的法律文件，如传票或调查函。\n\n");

    appendBoldText(builder, "三 、个人信息安全保护\n\n");
    appendBoldText(builder, "1. 共享个人信息\n");
    builder.append("•我们努力为用户的信息安全提供保障，以防止信息的泄露、丢失、不当使用、未经授权访问和披露。\n");
    builder.append("我们使用多方位的安全保护措施，以确保用户的个人信息保护处于合理的安全水平，包括技术保护手段、管理制度控制、安全体系保障诸多方面。同时，我们采用业界领先的技术保护措施。我们使用的技术手段包括但不限于防火墙、加密（SSL）、去标识化或匿名化处理、访问控制措施。此外，我们还会不断加强安装在您设备端的软件的安全能力。我们会在您的设备本地完成部分信息加密工作，以巩固安全传输；我们会了解您设备安装的应用信息和运行的进程信息，以预防病毒、木马恶意程序。\n");
    builder.append("• 在不幸发生个人信息安全事件后，我们会立即成立专项应急小组，启动应急预案，防止安全事件扩大，并按照法律法规的要求及时向您告知:安全事件的基本情况和可能的影响、我们已采取或将要采取的处置措施、您可自主防范和降低风险的建议、对您的补救措施。我们将及时将事件相关情况以邮件、信函、电话方式告知您，难以逐一告知个人信息主体时，我们会采取合理、有效的方式发布公告。同时，我们还将按照监管部门要求，主动上报个人信息安全事件的处置情况。\n\n");

    appendBoldText(builder, "四 、未成年人的个人信息保护\n");
    builder.append("我们非常重视对未成年人个人信息的保护。我们的网站和服务主要面向未成年人。如您为未成年人的，建议您请您的父母或监护人仔细阅读本隐私权政策，并在征得您的父母或监护人同意的前提下使用我们的服务或向我们提供信息。\n");
    builder.append("• 对于经父母或监护人同意使用我们的产品或服务而收集未成年人个人信息的情况，我们只会在法律法规允许、父母或监护人明确同意或者保护未成年人所必要的情况下使用、共享、转让或披露此信息。\n");
    builder.append("• 如果我们发现自己在未事先获得可证实的父母或法定监护人同意的情况下收集了未成年人的个人信息，则会设法尽快删除相关数据。\n\n");

    appendBoldText(builder, "五 、你的权利\n");
    builder.append("我们非常重视你对个人信息的管理，并尽全力保护你对于你个人信息的查询、访问、修改、删除、撤回同意授权、注销账号、投诉举报以及设置隐私功能等权利，以使你有能力保障你的隐私和安全。\n\n");

    appendBoldText(builder, "六、访问、删除、更正你的个人信息\n");
    builder.append("你可以查询、访问和更改你的头像、用户名、性别、生日等基本信息，你可以在示例数码工作室产品的账号中心中进行查询、访问和更改。\n\n");

    appendBoldText(builder, "七、改变你授权同意范围或撤销授权\n");
    builder.append("• 改变或撤回敏感信息权限\n• 改变你授权同意范围或撤销授权\n");
    builder.append("你可以在示例数码工作室产品中删除信息、更改隐私设置以及在设备本身操作系统中关闭地理位置、通讯录、摄像头、麦克风等权限改变同意范围或撤回你的授权\n\n");

    appendBoldText(builder, "八、注销你的账号\n");
    builder.append("你可以在示例数码工作室产品中通过自助客服申请注销账号。在你注销账号前，我们将验证你的个人身份、安全状态、设备信息等。你知悉并理解，注销账号的行为是不可逆的行为，当你注销账号后，我们将删除有关你的相关信息或进行匿名化处理，但法律法规另有规定的除外\n\n");

    appendBoldText(builder, "九、投诉举报\n");
    builder.append("你可按照我们公示的制度进行投诉或举报。如果你认为你的个人信息权利可能受到侵害，或者发现侵害个人信息权利的线索（例如：认为我们收集你的个人信息违反法律规定或者双方约定），你可以通过点击用户反馈，进入用户反馈界面与我们联系。我们核查后会及时反馈你的投诉与举报\n访问隐私政策\n你可以在注册页面，或者在登录页面、个人中心页面查看本隐私政策的全部内容\n\n");

    appendBoldText(builder, "十、通知和修订\n");
    builder.append("为给您提供更好的服务以及随着我们业务的发展，本政策也会随之更新。对于重大变更，我们还会提供更为显著的通知（我们会通过包括但不限于邮件、短信、私信或在浏览页面做特别提示等方式，说明本政策的具体变更内容）。本政策所指的重大变更包括但不限于\n");
    builder.append("• 我们的服务模式发生重大变化。如处理个人信息的目的、处理的个人信息类型、个人信息的使用方式等；\n");
    builder.append("• 我们在所有权结构、组织架构等方面发生重大变化，导致实际收集和处理您的个人信息的主体发生变化，如业务调整、破产并购等引起的所有者变更等；\n\n");
    builder.append("• 个人信息共享、转让或公开披露的主要对象发生变化；\n\n");
    builder.append("• 您参与个人信息处理方面的权利及其行使方式发生重大变化；\n\n");
    builder.append("• 我们负责处理个人信息安全的责任部门、联络方式及投诉渠道发生变化时；\n\n");
    builder.append("• 我们负责处理个人信息安全的责任部门、联络方式及投诉渠道发生变化时；\n\n");
    builder.append("• 用于维护所提供的产品或服务的安全稳定运行所必需的，例如发现、处置产品或服务的故障；\n\n");
    builder.append("2. 我们会在网站、客户端上发出更新版本，并在生效前通过网站公告或应用会再次启动通过弹窗等明显方式提醒您相关内容的更新，以便您及时了解最新版本的本政策\n\n");

    // One bold call covers both the section heading and the first subsection label, since the text
    // contains a newline between them.
    appendBoldText(builder, "十一 、我们如何存储个人信息\n1存储地点\n");
    builder.append("我们依照法律法规的规定，将在境内运营过程中收集和产生的你的个人信息存储于中华人民共和国境内。目前，我们不会将上述 信息传输至境外，如果我们向境外传输，我们将会遵循相关国家规定或者征求你的同意\n\n");

    appendBoldText(builder, "2存储期限\n");
    builder.append("我们仅在为提供本app及服务之目的所必需的期间内保留你的个人信息：你使用的相关信息，在你未撤回、删除或未注 销帐号期间，我们会保留相关信息。超出必要期限后，我们将对你的个人信息进行删除或匿名化处理，但法律法规另有规定的除外\n\n");

    appendBoldText(builder, "十二、如何联系我们\n");
    builder.append("为如果您对于我们的个人信息处理行为存在任何投诉举报需求，您可以通过邮箱 （privacy@studio.example)\\\\客服系统与我们联系并作充分描述，我们将在验证您身份的5个工作日内答复您的请求并尽力解决。\n公司名称：示例数码工作室\n公司地址：示例省示例市示例区示例路100号\n更新日期：2023 年 5 月 19 日\n生效日期：2023 年 5 月 19 日");

    // Assigned only after every append, so the text view receives the whole policy and all its
    // bold spans in one call.
    agreementText.setText(builder);
  }

  // 加粗的方法
  public static void appendBoldText(SpannableStringBuilder builder, String text) {
    // The start index is captured before appending, so it points at the first character of the new
    // text. For example, a builder of length 100 given a 6-character text yields start 100 and end
    // 106.
    int start = builder.length();
    builder.append(text);
    int end = builder.length();
    // A new span object is needed on each call; setting a span object that is already attached
    // moves it to the new range instead of adding a second bold range.
    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
    // EXCLUSIVE_EXCLUSIVE keeps later appends at the end boundary out of the span, so text added
    // afterwards stays regular. An empty text makes start equal end, which the platform rejects
    // for this flag with an IllegalArgumentException, so callers must pass non-empty text.
    builder.setSpan(boldSpan, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  @Override
  public final int getLayoutId() {
    // Returns a layout id from the R class of another package rather than this fragment's own
    // package.
    return com.drabevan.cc.R.layout.fragment_privacy2;
  }

  @Override
  public final Class<LicenseViewModel> getViewModelClass() {
    // The class object is given back to the generic base, which is parameterised with the same
    // view-model type.
    return LicenseViewModel.class;
  }
}
