<html><head><title>ESU Padova</title></head><body>
<h1>ESU di Padova</h1>
<div id="obj-risto-box">
<h3>Mense aperte oggi</h3>
<img src="/it/Immagini/mensa.png" alt="mensa">
<p>Forcellini: 11.45 - 14.30, 18.45 - 21.00</p>
<p>Murialdo: 11.45 - 14.30</p>
<script>aggiorna();</script>
</div>
<p>Notizie</p>
</body></html>
